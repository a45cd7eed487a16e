// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here): unit conversion with the real DisplayMetrics.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    /** {@code value} dp in pixels, rounded to the nearest pixel, at the context's current density. */
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
