/*
 * A ViewPager whose swiping can be switched off at runtime with setScrollEnabled. Both touch hooks
 * return false while it is disabled, so the pager neither scrolls nor intercepts touches meant for
 * its pages.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonScrollableViewPager : ViewPager {

    private  var isScrollEnabled = true

    /**
     * The nullable context is forced non-null before being passed to ViewPager.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?,attrs: AttributeSet?) : super(context!!, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The && short-circuits, so while disabled the event never reaches ViewPager's drag
        // handling.
        return isScrollEnabled && super.onTouchEvent(event)

    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    // Declining to intercept leaves touches to the child views of the current page.
    return isScrollEnabled&& super.onInterceptTouchEvent(event)
    }

    fun setScrollEnabled(enabled : Boolean){
        isScrollEnabled = enabled
    }
}
