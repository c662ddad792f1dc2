/*
 * Adds the "Device" section from the Build constants, the default locale and the context's display
 * metrics. It reads no preferences.
 */
package debugpage;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/** Debug page: the device, its Android version, locale and screen. */
public final class DebugDeviceInfo {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Device");
        BodyFragment.line(out, "manufacturer", Build.MANUFACTURER);
        BodyFragment.line(out, "model", Build.MODEL);
        BodyFragment.line(out, "android", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        BodyFragment.line(out, "locale", Locale.getDefault());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Shown as width x height and density, for example "1080x2400 @420dpi". Width and height
        // follow the current orientation.
        BodyFragment.line(out, "screen", metrics.widthPixels + "x" + metrics.heightPixels + " @" + metrics.densityDpi + "dpi");
    }
}
