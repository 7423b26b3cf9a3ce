/*
 * Static helpers that build calendar drawables: a circle with day text over it, a three-dot icon
 * with horizontal padding, and a day background with a colored border.
 */
package com.valrolor.collegeconnect.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import com.applandeo.materialcalendarview.CalendarUtils;
import com.applandeo.materialcalendarview.utils.DayColorsUtils;
import com.valrolor.collegeconnect.R;

public final class DrawableUtils {

    /**
     * LayerDrawable draws the array in order, so the circle is at the bottom and the white text,
     * size 12 with no typeface, is drawn over it.
     */
    public static Drawable getCircleDrawableWithText(Context context, String dayText) {
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.drawable.sample_circle),
                CalendarUtils.getDrawableText(context, dayText, null, android.R.color.white, 12)
        };
        return new LayerDrawable(drawables);
    }

    public static Drawable getThreeDots(Context context) {
        Drawable originalDrawable = ContextCompat.getDrawable(context, R.drawable.sample_three_icons);
        // Inset in pixels on the left and right only, which narrows the drawn icon inside its
        // bounds.
        int margin = 100;
        return new InsetDrawable(originalDrawable, margin, 0, margin, 0);
    }

    public static Drawable getDayCircle(Context context, int borderColor, int fillColor) {
        // mutate() gives this drawable its own state, so setting the stroke does not change other
        // drawables loaded from the same resource.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.calendar_day_background).mutate();
        // The border is 8 pixels wide; borderColor is resolved through DayColorsUtils.parseColor
        // before use.
        drawable.setStroke(8,DayColorsUtils.parseColor(context, borderColor));
        return drawable;
    }

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private DrawableUtils() {
    }
}
