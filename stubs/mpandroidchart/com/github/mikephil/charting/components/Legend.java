// Stand-in for MPAndroidChart's Legend: its entries (from the data, or custom ones the app sets) and layout settings.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendForm { LINE, SQUARE, CIRCLE, EMPTY }
    public enum LegendHorizontalAlignment { LEFT, RIGHT }
    public enum LegendVerticalAlignment { CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendPosition { BELOW_CHART_LEFT, BELOW_CHART_CENTER }

    private LegendEntry[] entries = new LegendEntry[0];
    private LegendEntry[] custom;
    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private boolean wordWrapEnabled;
    private boolean drawInside;
    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    /** The custom entries when the app set some, else the ones the chart made from its data. */
    public LegendEntry[] getEntries() { return custom != null ? custom : entries; }

    public void setEntries(List<LegendEntry> fromData) {
        entries = fromData != null ? fromData.toArray(new LegendEntry[0]) : new LegendEntry[0];
    }

    public void setCustom(LegendEntry[] entries) { custom = entries; }

    public LegendForm getForm() { return form; }

    public void setForm(LegendForm form) { this.form = form; }

    public float getFormSize() { return formSize; }

    public void setFormSize(float size) { formSize = size; }

    public float getXEntrySpace() { return xEntrySpace; }

    public void setXEntrySpace(float space) { xEntrySpace = space; }

    public float getYEntrySpace() { return yEntrySpace; }

    public void setYEntrySpace(float space) { yEntrySpace = space; }

    public boolean isWordWrapEnabled() { return wordWrapEnabled; }

    public void setWordWrapEnabled(boolean enabled) { wordWrapEnabled = enabled; }

    public void setDrawInside(boolean inside) { drawInside = inside; }

    public LegendPosition getPosition() { return position; }

    /**
     * Every position gets a left-aligned, bottom, horizontal legend here, so BELOW_CHART_CENTER is
     * not centred, unlike MPAndroidChart, whose setPosition centres the legend for that position.
     */
    public void setPosition(LegendPosition position) {
        this.position = position;
        verticalAlignment = LegendVerticalAlignment.BOTTOM;
        orientation = LegendOrientation.HORIZONTAL;
        horizontalAlignment = LegendHorizontalAlignment.LEFT;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { verticalAlignment = a; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setOrientation(LegendOrientation o) { orientation = o; }
}
