/*
 * Value formatter that shows chart point values as whole numbers with thousands grouping.
 */
package com.valrolor.collegeconnect.views.activity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

class EspActivityIntegerFormatter : IValueFormatter {
    private val mFormat: DecimalFormat = DecimalFormat("###,###,##0") // no decimals

    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ): String {
        // DecimalFormat rounds half-even by default, so 12.5 shows as 12 and 13.5 as 14.
        return mFormat.format(value)
    }

}
