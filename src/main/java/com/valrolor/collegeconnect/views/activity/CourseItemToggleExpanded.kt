/*
 * Flips a shared expanded flag on each call, for use as a click handler.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class CourseItemToggleExpanded(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
