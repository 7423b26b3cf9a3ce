/*
 * Click handler for the thanks dialog text: for a character offset it opens the email client with
 * the first "mailto" annotation covering it; other offsets do nothing.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.text.AnnotatedString

class ILTFeedbackThanksDialogLinkClick(private val annotatedString: AnnotatedString,private val feedback: ILTFeedback) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedString
            .getStringAnnotations("mailto", offset, offset)
            .firstOrNull()?.let { annotation ->
                feedback.openEmailClient(annotation.item)
            }
    }
}
