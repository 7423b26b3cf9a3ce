/*
 * Turns chart point values into rounded whole-number text with thousands grouping; the chart
 * factory sets it on the pre-assessment line.
 */
package com.valrolor.collegeconnect.views.activity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

class LineGraphIntegerFormatter : IValueFormatter {
    private val mFormat: DecimalFormat = DecimalFormat("###,###,##0")

    /**
     * Half-even rounding turns 2.5 into "2" and 1234.6 into "1,235".
     */
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return mFormat.format(value) // whole number
    }
}
