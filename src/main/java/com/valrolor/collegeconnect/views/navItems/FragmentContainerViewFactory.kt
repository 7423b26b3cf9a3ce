/*
 * Creates an empty FrameLayout with the given viewId so fragment transactions can target it.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Context
import android.widget.FrameLayout

class FragmentContainerViewFactory(private val viewId: Int) : (Context) -> FrameLayout {
    override fun invoke(ctx: Context): FrameLayout {
        return FrameLayout(ctx).apply {
            id = viewId
        }
    }
}
