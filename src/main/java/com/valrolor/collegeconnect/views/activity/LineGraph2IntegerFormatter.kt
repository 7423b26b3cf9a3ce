/*
 * Formats chart point values as whole numbers with grouping separators, using DecimalFormat's
 * default half-even rounding, so 1234.6 shows as "1,235" and 2.5 as "2".
 */
package com.valrolor.collegeconnect.views.activity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

class LineGraph2IntegerFormatter : IValueFormatter {
    private val mFormat: DecimalFormat = DecimalFormat("###,###,##0")

    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return mFormat.format(value) // whole number
    }
}
