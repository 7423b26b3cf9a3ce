package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Full-screen transparent surface hosting the question content, so AlertBox draws over the screen
 * without its own background.
 */
class InitViewModelSurface(private val profile: FeedbackProfile): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb == 0x2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent, content = composableLambda(p1, 310822353, true, InitViewModelContent(
                profile
            )
            ))
        }
    }
}
