package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R

/**
 * Label for the N/A option. Its colour is read from naSelected, so toggling that state recolours
 * the text.
 */
class AlertBoxNaLabel(private val naSelected: MutableState<Boolean>): (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skips the body when the caller reports unchanged inputs and the composer allows
        // skipping.
        if (p3 and 0x51 == 0x10 && p2.getSkipping()) {
            p2.skipToGroupEnd()
        } else {
            // Each colour branch has its own replaceable group with a distinct key, so switching
            // branches does not reuse the other branch's slots.
            val borderColor = if (naSelected.value) {
                p2.startReplaceableGroup(313730461)
                val temp = colorResource(R.color.blue5, p2, 0)
                p2.endReplaceableGroup()
                temp
            } else {
                p2.startReplaceableGroup(313730572)
                val temp = colorResource(R.color.black12, p2, 0)
                p2.endReplaceableGroup()
                temp
            }
            Text(text = "N/A", modifier = Modifier, color = borderColor, fontWeight = FontWeight.Bold)
        }
    }
}
