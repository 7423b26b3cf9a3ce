package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.valrolor.collegeconnect.views.fragments.CalenderFragment

/**
 * Disposable effect that places the fragment into the container view with the given id
 * when it enters the composition, and removes the fragment again when it is disposed.
 * */

class FragmentContainerEffect(
    private val fragmentManager: FragmentManager,
    private val viewId: Int,
    private val fragment: Fragment,
    private val status: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The fragment replaces whatever fragment occupies viewId, so only one stays in that
        // container.
        val transaction = fragmentManager.beginTransaction().replace(viewId, fragment)

        if (fragment is CalenderFragment) {
            // The listener is set only when status is 0, and before commitNow, so it is in place
            // when the fragment is added.
            if (status == 0) {
                // Set a listener to handle operations that should be performed
                // after the fragment-container is loaded.
                fragment.onFragmentLoadedListener = object : CalenderFragment.OnFragmentLoadedListener {
                    override fun onFragmentLoaded() {
                        // This code will be executed after the fragment-container is loaded.
                        fragment.refresh()
                    }
                }

            }
        }

        // commitNow runs synchronously, so the fragment is attached before the effect returns.
        transaction.commitNow()
        return scope.onDispose {
            // Removing the fragment synchronously on dispose detaches it before its container
            // leaves the composition.
            fragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

}
