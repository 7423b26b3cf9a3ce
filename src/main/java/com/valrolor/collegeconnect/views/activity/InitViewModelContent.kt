package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composer

class InitViewModelContent(private val profile: FeedbackProfile): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb == 0x2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            // Positions 5 and 6 show the N/A option and every other position hides it. NAVisible
            // is set before AlertBox runs, so AlertBox reads the new value.
            when (position) {
                5 -> {
                    p1.startReplaceableGroup(-1967524994)
                    NAVisible = true
                    profile.AlertBox(p1, 0x8)
                    p1.endReplaceableGroup()
                }
                6 -> {
                    p1.startReplaceableGroup(-1967524820)
                    NAVisible = true
                    profile.AlertBox(p1, 0x8)
                    p1.endReplaceableGroup()
                }
                else -> {
                    p1.startReplaceableGroup(-1967524643)
                    NAVisible = false
                    profile.AlertBox(p1, 0x8)
                    p1.endReplaceableGroup()
                }
            }
        }
    }
}
