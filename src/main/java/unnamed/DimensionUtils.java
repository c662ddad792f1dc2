package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

/** Pixel sizes and view helpers of the ad views. */
public final class DimensionUtils {
    /** Marks a size that is not set. */
    public static final int UNSET = Integer.MIN_VALUE;

    private final float density;

    public DimensionUtils(Context context, boolean unused) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int dpToPx(float dp) {
        return Math.round(dp * density);
    }

    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPxInt(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Tags a view with a name that identifies it, e.g. "ctc_icon". */
    public static void setViewTag(View view, String tag) {
        if (view != null) {
            view.setTag(tag);
        }
    }

    public static void setTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    /** Inline video needs a hardware-accelerated window and view. */
    public static boolean supportsInlineVideo(Activity activity, View view) {
        boolean windowAccelerated = activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0;
        return windowAccelerated && view.isHardwareAccelerated();
    }

    /** The share of the view's area that is on screen, from 0 to 100. */
    public static double getVisiblePercent(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getParent() == null || !view.isShown()) {
            return 0.0d;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return 0.0d;
        }
        double total = (double) view.getWidth() * view.getHeight();
        if (total <= 0) {
            return 0.0d;
        }
        return Math.min(100.0d, (double) visible.width() * visible.height() * 100.0d / total);
    }

    /** The kind of network in use ("wifi", "cell" or "other"), or null when offline. */
    public static String statParam(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return null;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cell";
        }
        return "other";
    }
}
