/*
 * Flips a shared Compose expanded flag each time this click callback runs, so every reader of that
 * state recomposes.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

internal class CourseItemToggleClick(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
