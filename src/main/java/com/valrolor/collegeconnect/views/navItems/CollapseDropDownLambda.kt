/*
 * Callback that closes a dropdown by setting shared expanded state false.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

class CollapseDropDownLambda(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
