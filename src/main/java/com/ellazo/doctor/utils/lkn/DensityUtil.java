package com.ellazo.doctor.utils.lkn;

import android.content.res.Resources;

/**
 * dp to px with the system's display density, so it needs no Context.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
