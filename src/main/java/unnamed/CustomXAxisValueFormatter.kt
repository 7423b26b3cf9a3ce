package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * Names the x axis of the ESP line charts: an x value is an index into [labels], so 2f shows
 * labels[2]. Values between or beyond the indexes show no label.
 */
class CustomXAxisValueFormatter(private val labels: List<String>) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        if (index.toFloat() != value) return ""
        return labels.getOrNull(index) ?: ""
    }
}
