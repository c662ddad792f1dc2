/*
 * Both show overloads end in showText, which builds and shows the toast at once, always short for
 * them.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** Short (or long) toasts with a text or a string resource. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        showText(text, context, false);
    }

    public static void show(int textRes, Context context) {
        // getString throws for an unknown resource id, so no toast is made then.
        showText(context.getString(textRes), context, false);
    }

    public static void showText(String text, Context context, boolean longDuration) {
        Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
