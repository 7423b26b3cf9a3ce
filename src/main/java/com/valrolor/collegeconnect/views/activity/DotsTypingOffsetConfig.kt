/*
 * Keyframes for one typing dot, with u as the activity's delayUnit. The offset is 0 at delay,
 * maxOffset at delay+u and 0 again at delay+2u, in a cycle of 4u. For example, u=200 and delay 0
 * peak at 200 ms and loop every 800 ms.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class DotsTypingOffsetConfig(private val activity: ForgotPasswordActivity, private val delay: Int, private val maxOffset: Float): (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit{
    override fun invoke(p1: KeyframesSpec.KeyframesSpecConfig<Float>) {
        p1.run {
            durationMillis = activity.delayUnit * 4
            0f at delay with LinearEasing
            maxOffset at delay + activity.delayUnit with LinearEasing
            0f at delay + activity.delayUnit * 2
        }
    }
}
