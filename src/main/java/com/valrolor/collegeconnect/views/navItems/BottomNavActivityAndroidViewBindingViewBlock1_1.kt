/*
 * Creates the root view for a view-binding composable. It inflates the binding, stores it in the
 * shared reference so later update calls can reach it, and fills the shared list with the fragment
 * container views that the activity finds under the root.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.Ref
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

internal class BottomNavActivityAndroidViewBindingViewBlock1_1(
    private val parentFragment: Fragment?,
    private val factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding,
    private val viewBindingRef: Ref<ViewBinding?>,
    private val fragmentContainerViews: SnapshotStateList<View>,
    private val activity: BottomNavActivity,
) : (Context) -> View {

    override fun invoke(context: Context): View {
        // A throwaway FrameLayout supplies layout params for inflation, and attachToParent false
        // keeps the root detached from it.
        val binding = factory(
            parentFragment?.layoutInflater ?: LayoutInflater.from(context),
            FrameLayout(context),
            false
        )
        viewBindingRef.value = binding
        // Cleared first so container views from an earlier inflation do not stay in the list.
        fragmentContainerViews.clear()
        (binding.root as? ViewGroup)?.apply {
            activity.findFragmentContainerViews(this, fragmentContainerViews)
        }
        return binding.root
    }
}
