package com.valrolor.collegeconnect.utils

import android.content.Context
import android.widget.ExpandableListView

/**
 * An ExpandableListView nested as a child row of another one. It measures itself at full height,
 * so every row shows and the outer list does the scrolling.
 */
class CustomExpListView(context: Context) : ExpandableListView(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size a measure spec can hold, so the height is never clipped.
        val expandedHeight = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeight)
    }
}
