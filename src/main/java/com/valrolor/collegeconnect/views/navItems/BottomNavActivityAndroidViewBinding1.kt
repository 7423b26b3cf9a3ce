/*
 * A no-op update callback that accepts a view binding and ignores it.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.viewbinding.ViewBinding

internal object BottomNavActivityAndroidViewBinding1 : (ViewBinding) -> Unit {
    override fun invoke(p1: ViewBinding) {}
}
