package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Sizes (dp, sp, dimension resources), text spans, the soft keyboard and small list and system
 * helpers shared by the screens.
 */
public class DensityUtils {

    /** dp to whole pixels with the system display density. */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** sp to pixels with the given resources' metrics. */
    public static float sp(Resources resources, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    /** A dimension resource in whole pixels, read from the application's resources. */
    public static int getDimensionPx(int dimenRes) {
        return LockApplication.instance.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimenToPx(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static float getDimension(int dimenRes) {
        return LockApplication.instance.getResources().getDimension(dimenRes);
    }

    public static float getDimension(int dimenRes, Context context) {
        return context.getResources().getDimension(dimenRes);
    }

    /** A comma-separated list, each item trimmed; empty items are left out. */
    public static ArrayList<String> splitToList(String text) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        for (String item : text.split(",")) {
            String trimmed = item.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
        return list;
    }

    /** The list, then the names of the JSON array under key that it does not hold yet. */
    public static ArrayList<String> mergeList(JSONObject json, List<String> list, String key) {
        ArrayList<String> merged = new ArrayList<>();
        if (list != null) {
            merged.addAll(list);
        }
        JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String name = array.optString(i);
                if (!TextUtils.isEmpty(name) && !merged.contains(name)) {
                    merged.add(name);
                }
            }
        }
        return merged;
    }

    public static <T> ArrayList<T> toList(Collection<T> items) {
        return items == null ? new ArrayList<T>() : new ArrayList<T>(items);
    }

    /** The text in the given font and text size (a dimension resource). */
    public static CharSequence createFontSpan(int fontRes, int sizeRes, Context context, String text) {
        String source = text == null ? "" : text;
        SpannableString span = new SpannableString(source);
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        if (typeface != null) {
            span.setSpan(new TypefaceSpan(typeface), 0, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        span.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(sizeRes)), 0,
                source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** The text with each occurrence of the keywords (ignoring case) in the highlight colour. */
    public static CharSequence highlight(Context context, String text, String[] keywords) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        String lower = text.toLowerCase(Locale.getDefault());
        int color = ContextCompat.getColor(context, R.color.color_FFA609);
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            String key = keyword.toLowerCase(Locale.getDefault());
            int start = lower.indexOf(key);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(color), start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = lower.indexOf(key, start + key.length());
            }
        }
        return span;
    }

    /** Tints the drawable (mutated first, so shared drawables keep their colour) with a colour resource. */
    public static void tintDrawable(Context context, Drawable drawable, int colorRes) {
        if (drawable == null) {
            return;
        }
        drawable.mutate().setTint(ContextCompat.getColor(context, colorRes));
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Window window) {
        if (window != null) {
            hideKeyboard(window.getDecorView());
        }
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Height of the part of the window that is visible (above the keyboard). */
    public static int getVisibleHeight(Window window, Activity activity) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    /** Brings the launcher (home screen) to the front. */
    public static void openHome(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFormattedString(int stringRes, Context context, String arg) {
        return context.getString(stringRes, arg);
    }

    public static void styleRefreshLayout(SwipeRefreshLayout layout) {
        if (layout != null) {
            layout.setColorSchemeResources(R.color.primary_color);
        }
    }

    /** Upper-case country: the SIM's, else the network's, else the locale's. */
    public static String getCountryCode(Context context) {
        String country = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                country = tm.getSimCountryIso();
                if (TextUtils.isEmpty(country)) {
                    country = tm.getNetworkCountryIso();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether a service of this app with the given class name is running. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && TextUtils.equals(info.service.getClassName(), className)) {
                return true;
            }
        }
        return false;
    }

    /** Enables or disables the view. */
    public static void setActive(View view, boolean active) {
        if (view != null) {
            view.setEnabled(active);
        }
    }

    /** Two hex digits of an alpha value (0-255). */
    public static String toHex(int alpha) {
        String hex = Integer.toHexString(Math.max(0, Math.min(255, alpha))).toUpperCase(Locale.ROOT);
        return hex.length() < 2 ? "0" + hex : hex;
    }

    /** The entries whose file name holds the query (ignoring case); all of them for an empty query. */
    public static ArrayList<FileEntry> filter(String query, List<FileEntry> entries) {
        ArrayList<FileEntry> result = new ArrayList<>();
        if (entries == null) {
            return result;
        }
        if (TextUtils.isEmpty(query)) {
            result.addAll(entries);
            return result;
        }
        String key = query.toLowerCase(Locale.getDefault());
        for (FileEntry entry : entries) {
            String name = entry.path == null ? "" : new File(entry.path).getName();
            if (name.toLowerCase(Locale.getDefault()).contains(key)) {
                result.add(entry);
            }
        }
        return result;
    }

    /** "N photos, N videos, N audios", leaving out the kinds with none. */
    public static String formatItemCount(Context context, int images, int videos, int audios) {
        Resources res = context.getResources();
        ArrayList<String> parts = new ArrayList<>();
        if (images > 0) {
            parts.add(res.getQuantityString(R.plurals.vault_photo_count, images, images));
        }
        if (videos > 0) {
            parts.add(res.getQuantityString(R.plurals.vault_video_count, videos, videos));
        }
        if (audios > 0) {
            parts.add(res.getQuantityString(R.plurals.vault_audio_count, audios, audios));
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * Where a nested folder lies: nothing at the top level, the first folder one level down, and
     * the first and the parent folder (with "…" between them when deeper) below that.
     */
    public static String buildLocationText(Context context, int level, String prefix, String suffix) {
        if (level <= 0 || TextUtils.isEmpty(prefix)) {
            return "";
        }
        if (level == 1 || TextUtils.isEmpty(suffix)) {
            return prefix;
        }
        return level == 2 ? prefix + "/" + suffix : prefix + "/…/" + suffix;
    }
}
