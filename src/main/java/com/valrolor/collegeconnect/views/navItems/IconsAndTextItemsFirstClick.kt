/*
 * Runs the optional onClick callback, or does nothing when it is null.
 */
package com.valrolor.collegeconnect.views.navItems

class IconsAndTextItemsFirstClick(
    private val onClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
