// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here): sets the density so that the
// design width in dp (meta-data "design_width_in_dp" of the application) spans the screen; without it the metrics stay as they are.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private static Integer designWidthInDp;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = designWidthInDp();
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) metrics.widthPixels / designWidth;
        // The user's font scale is kept: scaled density keeps its ratio to density.
        float scaledDensity = density * (system.scaledDensity / system.density);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    private static int designWidthInDp() {
        if (designWidthInDp == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app == null) {
                    return 0; // read once the application exists
                }
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                designWidthInDp = info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp", 0);
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                designWidthInDp = 0;
            }
        }
        return designWidthInDp;
    }
}
