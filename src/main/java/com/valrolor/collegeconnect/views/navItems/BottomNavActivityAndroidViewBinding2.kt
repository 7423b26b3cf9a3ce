/*
 * Runs the supplied update function on the binding held in the shared reference, and does nothing
 * while that reference is still null.
 */
package com.valrolor.collegeconnect.views.navItems

import android.view.View
import androidx.compose.ui.node.Ref
import androidx.viewbinding.ViewBinding

internal class BottomNavActivityAndroidViewBinding2(
    private val viewBindingRef: Ref<ViewBinding?>,
    private val update: (ViewBinding) -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        viewBindingRef.value?.let(update)
    }
}
