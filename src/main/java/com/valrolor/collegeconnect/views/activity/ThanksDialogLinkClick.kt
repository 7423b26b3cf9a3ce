/*
 * Tap handler for annotated text: it opens the email client for a mailto annotation at the tapped
 * offset and otherwise does nothing.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.text.AnnotatedString

class ThanksDialogLinkClick(private val annotatedString: AnnotatedString, private val profile: FeedbackProfile): (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedString.getStringAnnotations("mailto", offset, offset).firstOrNull()?.let {
            profile.openEmailClient(it.item)
        }
    }
}
