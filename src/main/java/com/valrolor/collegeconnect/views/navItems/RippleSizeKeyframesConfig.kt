package com.valrolor.collegeconnect.views.navItems

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * @rippleDuration Int: An integer value representing the duration of the ripple effect animation,
 *  in milliseconds. This value is used to configure the animation duration for the ripple effect.
 * */

class RippleSizeKeyframesConfig(
    private val rippleDuration: Int
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        keyframes.apply {
            durationMillis = rippleDuration
            // The size grows from 0 to 1 over the first half, then shrinks back to 0. Integer
            // division puts the peak at 150 for a 301 ms duration.
            0.0f at 0 with LinearOutSlowInEasing
            1.0f at rippleDuration / 2 with FastOutLinearInEasing
            0.0f at rippleDuration with LinearOutSlowInEasing
        }
    }
}
