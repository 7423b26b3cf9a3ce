package com.valrolor.collegeconnect.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view for long descriptions: text longer than COLLAPSED_LENGTH characters shows cut
 * short with a "See more" link, which opens the whole text with a "See less" link to close it.
 */
class SeeMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var content = ""
    private var expanded = false

    fun setContent(content: String?) {
        this.content = content ?: ""
        expanded = false
        showContent()
    }

    private fun showContent() {
        if (content.length <= COLLAPSED_LENGTH) {
            text = content
            return
        }
        val shown = if (expanded) "$content " else content.substring(0, COLLAPSED_LENGTH) + "... "
        val spannable = SpannableString(shown + if (expanded) "See less" else "See more")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                showContent()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = currentTextColor
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, shown.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
        movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private const val COLLAPSED_LENGTH = 200
    }
}
