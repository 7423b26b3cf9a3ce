/*
 * Builds a disposable effect that removes the fragment hosted in a given container view when the
 * effect is disposed. The fragment manager and the existing fragment are looked up once, when the
 * effect starts, and removal happens only at disposal.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

internal class BottomNavActivityAndroidViewBinding3_1(
    private val parentFragment: Fragment?,
    private val localContext: Context,
    private val container: FragmentContainerView,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // Uses the parent fragment's child manager first; falls back to the activity's manager
        // only if the context is a FragmentActivity, otherwise null.
        val fragmentManager: FragmentManager? = parentFragment?.childFragmentManager
            ?: (localContext as? FragmentActivity)?.supportFragmentManager
        val existingFragment = fragmentManager?.findFragmentById(container.id)
        return object : DisposableEffectResult {
            override fun dispose() {
                // Skips removal if no fragment was found or state is saved, since committing after
                // state is saved throws.
                if (existingFragment != null && fragmentManager?.isStateSaved == false) {
                    fragmentManager.beginTransaction()
                        .remove(existingFragment)
                        .commit()
                }
            }
        }
    }
}
