package com.valrolor.collegeconnect.support.customalert

import android.content.Context
import android.util.AttributeSet
import com.valrolor.collegeconnect.commons.RipplePulseLayout

/**
 * The pulsing background behind a course row's action buttons; MyCourseAdapter starts it to draw
 * the eye to a button and stops it otherwise.
 */
class RippleEffectBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RipplePulseLayout(context, attrs, defStyleAttr) {

    fun StopAnimation() {
        stopRippleAnimation()
    }
}
