package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valrolor.collegeconnect.remote.model.ApiBasicModel

/**
 * Full-screen transparent surface around the thanks content, so the dialog overlays the screen
 * without painting a background.
 */
class SubmitCallSurface(private val profile: FeedbackProfile, private val model: ApiBasicModel): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb == 0x2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            // The fixed key keeps the wrapped content's identity stable across recompositions.
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent, content = composableLambda(p1, -2048375533, true, SubmitCallThanksContent(
                profile,
                model
            )
            ))
        }
    }
}
