package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.Transliterator;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import java.io.File;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Toasts, the window set-up of the full-screen players, sorting keys for labels, and small file
 * and package helpers.
 */
public class AppUtils {
    private static final String TAG = "AppUtils";
    private static final long THROTTLE_MS = 2000L;
    private static long lastThrottledToast;
    private static Transliterator pinyin;

    public static void showToastById(int stringRes, Context context) {
        showToastMessage(context, context.getString(stringRes));
    }

    public static void showToastMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A short toast of a string resource; centred on the screen when asked. */
    public static void showToastWithFlag(Context context, int stringRes, boolean centered) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), context.getString(stringRes), Toast.LENGTH_SHORT);
        if (centered) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /** A toast with an icon beside the message. */
    public static void showIconToast(int iconRes, Context context, String message) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        View view = LayoutInflater.from(app).inflate(R.layout.layout_icon_toast, null);
        ((ImageView) view.findViewById(R.id.toast_icon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.toast_text)).setText(message);
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showErrorToastWithIcon(Context context, String message) {
        showIconToast(R.drawable.ic_toast_error, context, message);
    }

    /** The saved-photo toast, shown at most once every two seconds. */
    public static void showThrottledToast(Context context) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastThrottledToast < THROTTLE_MS) {
            return;
        }
        lastThrottledToast = now;
        showToastById(R.string.intruder_photo_saved, context);
    }

    /** Latin letters for a label (Chinese characters spelled out), used as its sort key. */
    public static String toPinyin(String label) {
        if (label == null) {
            return "";
        }
        try {
            synchronized (AppUtils.class) {
                if (pinyin == null) {
                    pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                return pinyin.transliterate(label);
            }
        } catch (Throwable e) {
            return label;
        }
    }

    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    /** The image file at the path as a drawable, or null when there is none. */
    public static Drawable loadBitmapDrawable(Context context, String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * The model Glide loads for a thumbnail: the file path itself (Glide downsamples it to the
     * view's size).
     */
    public static Object wrapLargeImage(int width, int height, String path) {
        return path;
    }

    /** Total size of the files under a folder (or of one file). */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** Opens the folder in a file manager; shows a toast when no app can open it. */
    public static void openFolderInFileManager(Context context, String folderPath, Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(folderPath), "resource/folder");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                activity.startActivity(intent);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showToastMessage(context, folderPath);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Whether the Play Store is on the device (needed for subscriptions). */
    public static boolean isSupportedEnvironment(Context context) {
        return DensityUtils.isAppInstalled(context, "com.android.vending");
    }

    /** Lays the player's window out edge to edge, also under a display cutout. */
    public static void initWindow(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    /** A transparent status bar with light icons over the video. */
    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
    }

    public static void initNavigationBar(Activity activity) {
        Window window = activity.getWindow();
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(false);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static int getStatusBarHeight() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * End radius of a ripple: half the diagonal of the packed size (width in the high 32 bits,
     * height in the low), plus 10 dp when the ripple is bounded.
     */
    public static float computeShadowRadius(DrawSurface scope, boolean bounded, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float radius = (float) Math.sqrt(width * width + height * height) / 2f;
        return bounded ? radius + scope.toPx(10f) : radius;
    }

    /** What Compose throws when a node is applied with a foreign applier. */
    public static void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** The context of the composition that composer records, for a child composition made under it. */
    public static AdHost currentCompositionContext(Composer composer) {
        return composer.buildContext();
    }

    /**
     * The spring of the enter/exit transition defaults: no bounce (damping ratio 1) at medium-low
     * stiffness (400), settling within visibilityThreshold (null: the type's own). Bit 2 of mask
     * set means the threshold is left at its default.
     */
    public static SpecHolder createDefaultSpec(int mask, Object visibilityThreshold) {
        Object threshold = (mask & 4) != 0 ? null : visibilityThreshold;
        return new SpecHolder(new FallbackUpdater(FallbackUpdater.DEFAULT_DAMPING_RATIO, 400f, threshold));
    }
}
