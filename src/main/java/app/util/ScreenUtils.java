/*
 * Reads screen pixel sizes from a context's resources, so the values follow that context's current
 * configuration rather than a fixed device size.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
