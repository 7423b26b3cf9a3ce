/*
 * Adds multi-line labels to the chart's x axis. It splits each formatted label on newlines and
 * hands every line to the parent's drawLabel, pushing each one a fixed step further down.
 */
package com.valrolor.collegeconnect.views.activity

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    transformer: Transformer?,
    private val labels: ArrayList<String>
) : XAxisRenderer(viewPortHandler, xAxis, transformer){

    // Draws each line of a multi-line label 10dp below the previous one
    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        var textY = y
        // For example, "Mon\n12" draws "Mon" at y and "12" at y plus 10dp in pixels. A label with
        // no newline draws once, at y.
        for (s in formattedLabel.split("\n")) {
            // The anchor and angle are passed unchanged, so each line rotates about its own point
            // rather than the block as a whole.
            super.drawLabel(c, s, x, textY, anchor, angleDegrees)
            textY += Utils.convertDpToPixel(10f)
        }
    }

}
