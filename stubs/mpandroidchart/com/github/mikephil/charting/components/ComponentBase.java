// Stand-in for MPAndroidChart's ComponentBase: enabled flag, offsets and text size (in dp) shared by axes, legend and description.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private float textSize = 10f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public float getXOffset() { return xOffset; }

    public void setXOffset(float offset) { xOffset = offset; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float offset) { yOffset = offset; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float size) { textSize = size; }
}
