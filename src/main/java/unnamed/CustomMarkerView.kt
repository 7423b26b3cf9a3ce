package unnamed

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valrolor.collegeconnect.R
import java.text.DecimalFormat

/**
 * The marker of the ESP line charts: the value of the touched point, centred above it, in the
 * tvContent text of the given layout (custom_markers_view).
 */
class CustomMarkerView(
    context: Context?,
    layoutResource: Int
) : MarkerView(context, layoutResource) {

    // At most two fraction digits, none for whole numbers: 75.0 shows as "75".
    private val valueFormat = DecimalFormat("#.##")

    override fun refreshContent(e: Entry, highlight: Highlight) {
        findViewById<TextView>(R.id.tvContent).text = valueFormat.format(e.y)
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(
            (-(width / 2)).toFloat(),
            (-height).toFloat()
        )
    }
}
