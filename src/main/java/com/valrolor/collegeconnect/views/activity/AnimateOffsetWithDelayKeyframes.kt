/*
 * Configures a Float keyframes animation that rests at 0, peaks at maxOffset one delayUnit after
 * delay, and returns to 0.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class AnimateOffsetWithDelayKeyframes(
    private val activity: LoginActivity,
    private val delay: Int,
    private val maxOffset: Float
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(frame: KeyframesSpec.KeyframesSpecConfig<Float>) {
        frame.apply {
            durationMillis = 4 * activity.delayUnit
            0f at delay with LinearEasing
            maxOffset at delay + activity.delayUnit with LinearEasing
            // Example: delayUnit 100, delay 100 gives 0 at 100, peak at 200, 0 at 300, held until
            // 400.
            0f at delay + 2 * activity.delayUnit
        }
    }
}
