/*
 * Collects static and singleton helpers for an Android screen: measuring the display and system
 * bars, deciding whether a navigation bar is visible, padding views, toggling system UI flags,
 * building styled text from strings marked with <b> tags, and linking views in a ConstraintSet.
 * The shared instance from getInstance holds the last measured screen size and density.
 * updateScreenMetrics overwrites those fields on each call, and isTablet, isScreenSizeChanged and
 * setDialogSize refresh them right before reading. hasNavigationBar weighs the bar height
 * resource, getNavigationBarOffset and isScreenSizeChanged against per-version and
 * per-manufacturer pixel thresholds.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import applock.lockapps.fingerprint.password.locker.R;

import java.lang.reflect.Method;

/**
 * Mixes static helpers with instance state; instance methods should be reached through getInstance
 * so they share the same measured fields.
 */
public class DisplayHelper {

    /**
     * Lazily filled by getInstance under a lock on the class; it is public, so any code can read
     * or replace it directly.
     */
    public static DisplayHelper instance;

    /**
     * Pixel sizes and density from the resources' DisplayMetrics, written only by
     * updateScreenMetrics; they stay zero until that first runs.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    public float density = 0;
    /**
     * Read by hasNavigationBar on UPSIDE_DOWN_CAKE as one way to accept a bar whose offset is
     * small; nothing in this class assigns it.
     */
    public boolean keyboardShown = false;
    public final SortComparator pool = new SortComparator((byte) 4);
    /**
     * Held so dismissDialog can close it later; dismissDialog also drops the reference.
     */
    public DialogRef dialog;

    public static boolean isDarkMode(final Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // uiMode packs several fields, so the night bits are masked out before comparing; an
        // undefined or "no" night mode both give false.
        int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Returns how many pixels the full physical display exceeds the area the default Display
     * reports to apps along the current long axis, which is roughly the space taken by system
     * bars. For example, a real height of 2400 and an app height of 2274 in portrait give 126. Any
     * reflection failure leaves the result at 0.
     */
    public static int getNavigationBarOffset(final Context context) {
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = systemService.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        int navigationBarOffset = 0;
        try {
            // getRealMetrics is reached by reflection, so a missing method is caught below and
            // yields 0 rather than crashing.
            Class<?> aClass = Class.forName("android.view.Display");
            Method method = aClass.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, outMetrics);
            navigationBarOffset = outMetrics.heightPixels - systemService.getDefaultDisplay().getHeight();
            // Portrait compares heights and landscape compares widths, because the navigation bar
            // sits on the bottom in portrait and usually on a side in landscape.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                navigationBarOffset = outMetrics.heightPixels - systemService.getDefaultDisplay().getHeight();
            else {
                navigationBarOffset = outMetrics.widthPixels - systemService.getDefaultDisplay().getWidth();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarOffset;
    }

    /**
     * Newer than VANILLA_ICE_CREAM, a listener pads the view from window insets and an inset pass
     * is requested so it runs at once. Older systems add the status bar height to the top padding,
     * and to a fixed height, only while the top padding is still below that height. That guard
     * keeps repeated calls from stacking: a view with padding 0 and fixed height 100 under a 63 px
     * bar becomes padding 63 and height 163, and a second call changes nothing.
     */
    public static void addStatusBarPadding(View view) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewInsetsHelper.ListenerSetter.setInsetsListener(view, new StatusBarInsetListener(view, (byte) 0));
            androidx.core.view.ViewCompat.requestApplyInsets(view);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (view.getPaddingTop() < DisplayHelper.getInstance().getStatusBarHeight(view.getContext())) {
            // Negative heights are MATCH_PARENT or WRAP_CONTENT and must not be altered; only an
            // exact pixel height grows with the padding.
            if (layoutParams.height >= 0)
                layoutParams.height += DisplayHelper.getInstance().getStatusBarHeight(view.getContext());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + DisplayHelper.getInstance().getStatusBarHeight(view.getContext()), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Same guarded growth as addStatusBarPadding, applied to the bottom. If the height resource is
     * missing, getNavigationBarHeight gives -1, no padding can be below that, and the view is left
     * as is.
     */
    public static void addNavigationBarPadding(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (view.getPaddingBottom() < DisplayHelper.getInstance().getNavigationBarHeight(view.getContext())) {
            if (layoutParams.height >= 0)
                layoutParams.height += DisplayHelper.getInstance().getNavigationBarHeight(view.getContext());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + DisplayHelper.getInstance().getNavigationBarHeight(view.getContext()));
        }
    }

    /**
     * Newer than VANILLA_ICE_CREAM, a stored value is preferred when it is zero or more. Otherwise
     * the system status_bar_height dimension is used, and 0 is returned if the platform has no
     * such resource.
     */
    public static int getStatusBarHeight(final Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int height = LockPrefs.getInstance().readInt(-1, context, "statue_bar_height");
            DebugLog.trace();
            if (height >= 0) return height;
        }
        int result = 0;
        // getIdentifier returns 0 when the name is not found, so only a positive id is safe to
        // resolve.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reads the system navigation_bar_height dimension in pixels. The value is the configured bar
     * size, not proof that a bar is showing, and -1 is returned when the resource is absent.
     */
    public static int getNavigationBarHeight(final Context context) {
        int result = -1;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Calls a device a tablet when width divided by height exceeds 0.7, using the resource
     * metrics. For example, 1080 by 2400 gives 0.45 (false) and 1200 by 1600 gives 0.75 (true). In
     * landscape the width is the longer side, so every device passes there.
     */
    public static boolean isTablet(final Context context) {
        getInstance().updateScreenMetrics(context);
        float width = (float) getInstance().screenWidth * 1.0F;
        getInstance().updateScreenMetrics(context);
        float aspectRatio = width / getInstance().screenHeight;
        return aspectRatio > 0.7;
    }

    public static void setStatusBarColor(final AppCompatActivity activity, final int colorId) {
        Window window = activity.getWindow();
        if (window == null) return;

        // A translucent status bar ignores the color set below, so that flag is cleared and the
        // window is told to draw the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getColor(colorId));
    }

    /**
     * Returns whether a navigation bar is judged to take up screen space, with rules chosen by SDK
     * level and, on Q through pre-UPSIDE_DOWN_CAKE, by manufacturer. From VANILLA_ICE_CREAM only
     * the height resource counts. Otherwise the bar is considered at all only when button
     * navigation is active with shouldShowNavBar false, or when isScreenSizeChanged reports a
     * difference (plus isTablet on UPSIDE_DOWN_CAKE). Then both the height resource and
     * getNavigationBarOffset must exceed a pixel threshold.
     */
    public final boolean hasNavigationBar(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean hasNavigationBar = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // The threshold is a raw pixel count, so whether a given bar passes depends on the
                // screen density.
                return getNavigationBarHeight(context) > 90;
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if ((AppLockManager.getInstance(context).hasButtonNavigation(context)
                    && !ConfigUtils.shouldShowNavBar(context))
                    || getInstance().isScreenSizeChanged(context)
                    || isTablet(context)) {
                    // On this level a small offset is still accepted when keyboardShown is set or
                    // the device counts as a tablet, but the height resource must exceed 90 in
                    // every case.
                    hasNavigationBar = getNavigationBarHeight(context) > 90
                        && (getNavigationBarOffset(context) > 90
                        || keyboardShown
                        || isTablet(context));
                } else hasNavigationBar = false;
            } else {
                // The manufacturer string is matched by substring, so any value containing "moto"
                // or "realme" takes those branches.
                String manufacturer = PermissionGuide.getInstance().getManufacturer();
                if (manufacturer.contains("moto")) {
                    if ((AppLockManager.getInstance(context).hasButtonNavigation(context)
                        && !ConfigUtils.shouldShowNavBar(context))
                        || getInstance().isScreenSizeChanged(context)) {
                        hasNavigationBar = getNavigationBarHeight(context) > 72
                            && getNavigationBarOffset(context) > 72;
                    } else hasNavigationBar = false;
                } else if (PermissionGuide.getInstance().isXiaomi()) {
                    // A nonzero force_fsg_nav_bar global setting is read as gesture navigation, so
                    // a bar is reported only when it is 0 or unset; height and offset are not
                    // checked on this branch.
                    boolean gestureBarEnabled = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
                    if (!gestureBarEnabled) {
                        hasNavigationBar = true;
                    }
                } else if (manufacturer.contains("realme")) {
                    // Unlike the other branches, this threshold is a dimension resource converted
                    // to pixels, so it scales with the density.
                    int gestureSuggestThreshold = (int) context.getResources().getDimension(R.dimen.cm_dp_42);
                    if ((AppLockManager.getInstance(context).hasButtonNavigation(context)
                        && !ConfigUtils.shouldShowNavBar(context))
                        || getInstance().isScreenSizeChanged(context)) {
                        hasNavigationBar = getNavigationBarHeight(context) > gestureSuggestThreshold
                            && getNavigationBarOffset(context) > gestureSuggestThreshold;
                    } else hasNavigationBar = false;
                } else {
                    if ((AppLockManager.getInstance(context).hasButtonNavigation(context)
                        && !ConfigUtils.shouldShowNavBar(context))
                        || getInstance().isScreenSizeChanged(context)) {
                        hasNavigationBar = getNavigationBarHeight(context) > 70
                            && getNavigationBarOffset(context) > 70;
                    } else hasNavigationBar = false;
                }
            }
            return hasNavigationBar;
        } else {
            // Below Q, the platform config_showNavigationBar boolean gives the first answer, and
            // any exception in this block makes the answer false.
            boolean hasNavigationBar = false;
            try {
                final Resources resources = context.getResources();
                final int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                if (id > 0) {
                    hasNavigationBar = resources.getBoolean(id);
                }
                String systemProp;
                try {
                    // SystemProperties is hidden API, so it is reached by reflection; a failure
                    // yields an empty string, which matches neither override.
                    final Class<?> androidSystemProperties = Class.forName("android.os.SystemProperties");
                    final Method get = androidSystemProperties.getMethod("get", String.class);
                    systemProp = (String) get.invoke(null, "qemu.hw.mainkeys");
                } catch (final Exception e) {
                    systemProp = "";
                }
                // "qemu.hw.mainkeys" overrides the resource value
                if ("1".equals(systemProp)) {
                    hasNavigationBar = false;
                } else if ("0".equals(systemProp)) {
                    hasNavigationBar = true;
                }
            } catch (final Exception e) {
                hasNavigationBar = false;
            }
            // Even when a bar is configured, both its height resource and the measured offset must
            // exceed 70 px before it counts.
            hasNavigationBar = hasNavigationBar
                && getInstance().getNavigationBarHeight(context) > 70
                && getNavigationBarOffset(context) > 70;
            return hasNavigationBar;
        }
    }

    /**
     * Removes the first <b> and </b> pair and styles the text between them with the Lato Black
     * font when isBold is set and with the given color unless colorId is -1. For "Tap <b>here</b>
     * now", position is 4 and endPoint is 8 after the opening tag is removed, so "here" in "Tap
     * here now" is styled. Text without both tags, or any exception, returns the source unchanged.
     */
    public static CharSequence createBoldText(final Context context, final String source,
                                              final int colorId, final boolean isBold) {
        try {
            if (!TextUtils.isEmpty(source) && source.contains("<b>") && source.contains("</b>")) {
                int position = source.indexOf("<b>");
                // replace drops every tag, so only the first pair decides the range; endPoint is
                // taken after the opening tag is removed so both indices refer to the cleaned
                // text.
                String firstText = source.replace("<b>", "");
                int endPoint = firstText.indexOf("</b>");
                firstText = firstText.replace("</b>", "");
                SpannableString string;
                if (LanguageHelper.isLayoutRtl(context)) {
                    // In RTL layouts the text is wrapped in the Unicode right-to-left embedding
                    // and pop directional formatting marks, and both indices move by one to skip
                    // the leading mark.
                    firstText = '\u202B' + firstText + '\u202C';
                    string = new SpannableString(firstText);
                    position += 1;
                    endPoint += 1;
                } else {
                    string = new SpannableString(firstText);
                }
                // Guards the span range against tags in the wrong order or at the very end, which
                // would make setSpan throw.
                if (position != -1 && endPoint != -1 && position < string.length() && endPoint <= string.length()) {
                    if (isBold) {
                        CustomTypefaceSpan font = new CustomTypefaceSpan(FontResources.loadTypeface(R.font.lato_black, context));
                        string.setSpan(font, position, endPoint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (colorId != -1) {
                        string.setSpan(new ForegroundColorSpan(context.getColor(colorId)), position, endPoint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                string.toString();
                DebugLog.trace();
                return string;
            }
        } catch (final Exception ignore) {

        }
        return source;
    }

    /**
     * Makes the whole cleaned text bold at the sp_16 size and colors the part between the first
     * <b> and </b> with color_FFA609. Index handling matches createBoldText without the RTL marks
     * or range check, so a </b> placed before <b> can make setSpan throw here.
     */
    public static CharSequence createHighlightText(final Context context, final String source) {
        if (!TextUtils.isEmpty(source) && source.contains("<b>") && source.contains("</b>")) {
            int position = source.indexOf("<b>");
            String firstText = source.replace("<b>", "");
            int endPoint = firstText.indexOf("</b>");
            firstText = firstText.replace("</b>", "");
            SpannableString string = new SpannableString(firstText);
            string.setSpan(new StyleSpan(Typeface.BOLD), 0, firstText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            string.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.sp_16)), 0, firstText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (position != -1 && endPoint != -1) {
                string.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_FFA609)), position, endPoint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return string;
        }
        return source;
    }

    /**
     * Like createBoldText with the Lato Bold font applied unconditionally and an optional color;
     * the arguments come in a different order, and nothing catches an exception from an inverted
     * range.
     */
    public static CharSequence createBoldTextWithColor(final int colorId, final Context context,
                                                       final String source) {
        if (!TextUtils.isEmpty(source) && source.contains("<b>") && source.contains("</b>")) {
            int position = source.indexOf("<b>");
            String firstText = source.replace("<b>", "");
            int endPoint = firstText.indexOf("</b>");
            firstText = firstText.replace("</b>", "");
            SpannableString string = new SpannableString(firstText);
            if (position != -1 && endPoint != -1) {
                // EXCLUSIVE_EXCLUSIVE keeps the font from spreading to text inserted at the start
                // of the range, while the color span below does spread there.
                string.setSpan(new CustomTypefaceSpan(FontResources.loadTypeface(R.font.lato_bold, context)),
                    position, endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (colorId != -1) {
                    string.setSpan(new ForegroundColorSpan(context.getColor(colorId)), position, endPoint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return string;
        }
        return source;
    }

    /**
     * Turns the lock mode from AppLockManager, read as seconds, into a label: 0 gives the instant
     * string and a negative value the never string. A positive value is split into hours, minutes
     * and seconds, each printed only when nonzero. For example, 3725 gives 1 h, 2 min and 5 s;
     * with three parts, the short total_normal_* units are used.
     */
    public static String formatDuration(final Context context) {
        final int value = AppLockManager.getInstance(context).getLockMode();
        if (value == 0)
            return context.getResources().getString(R.string.password_time_instant);
        else if (value < 0)
            return context.getResources().getString(R.string.password_time_never);
        else if (value > 0) {
            final StringBuffer buffer = new StringBuffer();
            int totalSecond = value < 0 ? 0 : value;
            int[] timeTolken = new int[3];
            timeTolken[0] = totalSecond / 3600; //1-Hours
            totalSecond %= 3600;
            timeTolken[1] = totalSecond / 60; //2-Minutes
            totalSecond %= 60;
            timeTolken[2] = totalSecond;   //3-Seconds
            final int hours = timeTolken[0];
            final int minute = timeTolken[1];
            final int second = timeTolken[2];
            // Counting the nonzero parts decides the wording: several parts use the short unit
            // strings, and a single part uses the plural resources.
            int tokenCount = 0;
            tokenCount += hours > 0 ? 1 : 0;
            tokenCount += minute > 0 ? 1 : 0;
            tokenCount += second > 0 ? 1 : 0;
            final String language = LanguageHelper.getLanguageCode(context);
            if (hours > 0) {
                if (tokenCount > 1) {
                    buffer.append(hours + context.getResources().getString(R.string.total_normal_hour) + ' ');
                } else if (hours > 1 && TextUtils.equals("tl_PH", language)) {
                    buffer.append(hours + " (na) oras");
                } else
                    buffer.append(context.getResources().getQuantityString(R.plurals.total_hour, hours, hours) + ' ');
            }
            if (minute > 0) {
                if (tokenCount > 1) {
                    buffer.append(minute + context.getResources().getString(R.string.total_normal_minute) + ' ');
                } else if (minute > 1 && TextUtils.equals("tl_PH", language)) {
                    buffer.append(minute + " (na) minuto");
                } else
                    buffer.append(context.getResources().getQuantityString(R.plurals.total_minute, minute, minute) + ' ');
            }
            if (second > 0) {
                if (tokenCount > 1) {
                    buffer.append(second + context.getResources().getString(R.string.total_normal_second) + ' ');
                } else if (second > 1 && TextUtils.equals("tl_PH", language)) {
                    buffer.append(second + " (na) segundo");
                } else
                    buffer.append(context.getResources().getQuantityString(R.plurals.total_second, second, second) + ' ');
            }
            // Every other branch appends a space after its part, so the result usually ends with a
            // trailing space.
            return buffer.toString();
        }
        return "";
    }

    /**
     * Flips an arrow by half a turn around its center: true turns it from 0 to 180 degrees, false
     * from 180 back to 0. fillAfter keeps the final angle after the 150 ms run, since a view
     * animation does not change the view's own rotation.
     */
    public static void rotateView(final View arrow, final boolean twoWayRotation) {
        float fromDegrees = 0;
        float toDegrees = twoWayRotation ? 180.0F : 0.0F;
        if (!twoWayRotation) {
            fromDegrees = 180.0F;
        }
        final Animation rotateAnim = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setFillAfter(true);
        rotateAnim.setDuration(150);
        rotateAnim.setInterpolator(new AccelerateInterpolator());
        arrow.startAnimation(rotateAnim);
    }

    /**
     * Drops every constraint of each listed view, so callers can rebuild the links from scratch.
     */
    public static void removeIds(final androidx.constraintlayout.widget.ConstraintSet constraintSet, int... ids) {
        for (int id : ids) {
            constraintSet.clear(id);
        }
    }

    /**
     * Links the ids one after another along sides 6 and 7, which are ConstraintSet's START and
     * END. The first view's start goes to the parent (id 0), and each later view's start goes to
     * the previous view's end, with the given margin. A zero id inside the list resets the chain
     * to the parent for the next view.
     */
    public static void setVerticalChain(final androidx.constraintlayout.widget.ConstraintSet constraintSet, final int margin, int... ids) {
        int previousId = 0;
        for (int displayedId : ids) {
            if (previousId != 0) {
                constraintSet.connect(displayedId, 6, previousId, 7);
                // The second connect on the same side replaces the first and adds the margin.
                constraintSet.connect(displayedId, 6, previousId, 7, margin);
            } else {
                constraintSet.connect(displayedId, 6, 0, 6);
                constraintSet.connect(displayedId, 6, 0, 6, margin);
            }
            previousId = displayedId;
        }
    }

    /**
     * Mirror of setVerticalChain: walks the ids from last to first, pinning the last view's end to
     * the parent's end and each earlier view's end to the start of the one after it.
     */
    public static void setVerticalChainReversed(final androidx.constraintlayout.widget.ConstraintSet constraintSet, final int margin, int... ids) {
        int previousId = 0;
        for (int i = ids.length - 1; i >= 0; i--) {
            int displayedId = ids[i];
            if (previousId != 0) {
                constraintSet.connect(displayedId, 7, previousId, 6);
                constraintSet.connect(displayedId, 7, previousId, 6, margin);
            } else {
                constraintSet.connect(displayedId, 7, 0, 7);
                constraintSet.connect(displayedId, 7, 0, 7, margin);
            }
            previousId = displayedId;
        }
    }

    /**
     * Lets content draw behind both system bars by clearing translucent flags, requesting
     * fullscreen layout with sticky immersive mode, and making both bars transparent. When button
     * navigation is active and shouldShowNavBar is false, the bar is then hidden through
     * setNavigationBarVisible.
     */
    public static void setupEdgeToEdge(final AppCompatActivity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        // These layout flags extend the content area under the bars without hiding them; only the
        // separate hide call or flag removes the navigation bar.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (AppLockManager.getInstance(activity).hasButtonNavigation(activity)
            && !ConfigUtils.shouldShowNavBar(activity)) {
            setNavigationBarVisible(activity, false);
        }
    }

    /**
     * Same setup as setupEdgeToEdge, but the navigation bar is hidden by adding HIDE_NAVIGATION to
     * the same flag set instead of a later call, and the bar background view is not touched.
     */
    public static void setupEdgeToEdgeActivity(final BaseActivity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (AppLockManager.getInstance(activity).hasButtonNavigation(activity)
            && !ConfigUtils.shouldShowNavBar(activity)) {
            uiOptions = uiOptions | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        decorView.setSystemUiVisibility(uiOptions);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Pins each view's start and end (sides 6 and 7) to the matching sides of the target, which
     * centers it across the target's width.
     */
    public static void connectSidesTo(final androidx.constraintlayout.widget.ConstraintSet constraintSet, final int targetId, int... ids) {
        for (int id : ids) {
            constraintSet.connect(id, 6, targetId, 6);
            constraintSet.connect(id, 7, targetId, 7);
        }
    }

    /**
     * Null entries are skipped, and false gives INVISIBLE rather than GONE, so hidden views keep
     * their layout space.
     */
    public static void setViewsVisible(final boolean visibility, View... views) {
        for (View view : views) {
            if (view == null) continue;
            view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setViewsAlpha(final float alpha, View... views) {
        for (View view : views) {
            if (view == null) continue;
            view.setAlpha(alpha);
        }
    }

    public static void setViewsLayoutDirection(final boolean rtl, View... views) {
        for (View view : views) {
            if (view == null) continue;
            view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }

    public static void setCheckboxDrawable(final TextView textView, final boolean checked) {
        if (textView == null) return;
        final int drawableId = checked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    /**
     * Zeroes all four item animation durations and turns off change animations, so list updates
     * redraw at once. The cast requires the animator to be a SimpleItemAnimator, and a missing
     * animator leaves the list untouched.
     */
    public static void disableItemAnimations(final RecyclerView recyclerView) {
        if (recyclerView.getItemAnimator() == null) return;
        recyclerView.getItemAnimator().setRemoveDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Real display size, including areas under the system bars, unlike the resource metrics stored
     * by updateScreenMetrics.
     */
    public static int getScreenHeight(final Context context) {
        Display display = ((WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    public static int getScreenWidth(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // From R on, the current window's bounds are used, which follow multi-window and
        // split-screen sizes; older levels fall back to the full real display size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.getCurrentWindowMetrics().getBounds().width();
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            return point.x;
        }
    }

    /**
     * Lays the text out at the given pixel width with a copy of the paint and returns the line
     * count. A non-positive width, null or empty text returns 0, and any layout failure returns 1.
     */
    public static int countLines(TextPaint textPaint, String text, int width) {
        if (width <= 0 || text == null || text.isEmpty()) return 0;
        try {
            TextPaint paint = new TextPaint(textPaint);
            StaticLayout staticLayout = StaticLayout.Builder
                .obtain(text, 0, text.length(),
                    paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .build();
            return staticLayout.getLineCount();
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Hides or shows the navigation bar for any window. It toggles the decor child whose resource
     * entry name is navigationBarBackground, then sets or clears the hide, layout-hide and sticky
     * immersive flags together, so a show call undoes a hide call exactly.
     */
    public static void setWindowNavigationBarVisible(final Window window, final boolean visible) {
        ViewGroup rootView = (ViewGroup) window.getDecorView();
        int childCount = rootView.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = rootView.getChildAt(index);
            int resourceId = child.getId();
            if (resourceId != View.NO_ID) {
                String resourceName = "";
                try {
                    // Ids without a resource entry throw here; the name stays empty and the child
                    // is skipped.
                    resourceName = window.getContext().getResources().getResourceEntryName(resourceId);
                } catch (Exception ignore) {

                }
                if ("navigationBarBackground".equals(resourceName)) {
                    child.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
        if (visible) { //show
            int uiOptions = rootView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            rootView.setSystemUiVisibility(uiOptions);
        } else {//hide
            int uiOptions = rootView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            rootView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Hide-only form of setWindowNavigationBarVisible for a root view that is already at hand;
     * flags already present on the root are kept.
     */
    public static void hideNavigationBar(final ViewGroup rootView) {
        int childCount = rootView.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = rootView.getChildAt(index);
            int resourceId = child.getId();
            if (resourceId != View.NO_ID) {
                String resourceName = "";
                try {
                    resourceName = rootView.getContext().getResources().getResourceEntryName(resourceId);
                } catch (Exception ignore) {

                }
                if ("navigationBarBackground".equals(resourceName)) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        int uiOptions = rootView.getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        rootView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Sets the navigation bar color from a color resource; the existing UI visibility flags are
     * written back unchanged.
     */
    public static void setNavigationBarColor(final AppCompatActivity activity, final int color) {
        Window window = activity.getWindow();
        if (window == null) return;
        window.setNavigationBarColor(activity.getColor(color));
        View decor = activity.getWindow().getDecorView();
        int flagStored = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(flagStored);
    }

    /**
     * Activity form of setWindowNavigationBarVisible, resolving entry names through the activity's
     * resources; setupEdgeToEdge uses it to hide the bar.
     */
    public static void setNavigationBarVisible(final Activity activity, final boolean visible) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int childCount = decorView.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = decorView.getChildAt(index);
            int resourceId = child.getId();
            if (resourceId != View.NO_ID) {
                String resourceName = "";
                try {
                    resourceName = activity.getResources().getResourceEntryName(resourceId);
                } catch (Exception ignore) {

                }
                if ("navigationBarBackground".equals(resourceName)) {
                    child.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
        if (visible) { //show
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        } else {//hide
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Sets the snippet as the text and, when linkText occurs in it, turns the first occurrence
     * into an accent-colored URLSpan whose URL is linkText itself. The link movement method is
     * installed only in that case, since without it the span cannot be tapped.
     */
    public static void setLinkSpan(final TextView textView, final String snippet,
                                   final String linkText) {
        if (textView == null || TextUtils.isEmpty(snippet)) return;
        Spannable spannableString = new SpannableString(snippet);
        if (!TextUtils.isEmpty(linkText) && snippet.contains(linkText)) {
            int startIndex = snippet.indexOf(linkText, 0);
            spannableString.setSpan(new URLSpan(linkText), startIndex,
                startIndex + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(textView.getContext().getColor(R.color.accent_color)), startIndex,
                startIndex + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(spannableString);
    }

    /** Whether the keyguard (device lock screen) is showing. */
    public final boolean isLocked(final Context context) {
        android.app.KeyguardManager keyguardManager =
            (android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public final void hideStatusBar(final Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORs the fullscreen flag into the existing flags so other system UI settings stay in
        // effect.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void clearLightNavigationFlag(final Window activityWindow) {
        View decor = activityWindow.getDecorView();
        int flagStored = decor.getSystemUiVisibility();
        // Clearing this flag makes the navigation bar draw light icons again, for use on a dark
        // bar background.
        flagStored &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(flagStored);
    }

    public static DisplayHelper getInstance() {
        // Locking on the class keeps two threads from each building a separate instance on first
        // use.
        synchronized (DisplayHelper.class) {
            if (instance == null) {
                instance = new DisplayHelper();
            }
            return instance;
        }
    }

    /**
     * Returns true when the app's resource metrics differ from the real screen size along the long
     * axis: height in portrait, width in landscape. With button navigation active and
     * shouldShowNavBar false, it returns false at once. As a side effect, the shared size fields
     * are refreshed.
     */
    public final boolean isScreenSizeChanged(final Context context) {
        if (AppLockManager.getInstance(context).hasButtonNavigation(context)
            && !ConfigUtils.shouldShowNavBar(context)) return false;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateScreenMetrics(context);
            // In portrait, for example, a metrics height of 2274 against a real height of 2400
            // differs, which happens when a bar takes space away from the app.
            if (this.screenHeight != getScreenHeight(context)) {
                return true;
            }
        } else {
            updateScreenMetrics(context);
            if (this.screenWidth != getScreenWidth(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every reader of the size fields calls this first, so the values follow rotation and window
     * resizes; nothing caches them between calls.
     */
    public final void updateScreenMetrics(final Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.density = displayMetrics.density;
    }

    /**
     * Sets the dialog width to the smaller of dialog_max_size and the screen width minus both side
     * paddings. For a 1080 px screen with 48 px padding and a 960 px maximum, 984 is capped to
     * 960. fullHeight also sets the height to 85% of the screen height, so 2200 gives 1870. A null
     * dialog or window changes nothing.
     */
    public final void setDialogSize(final Context context, final Dialog dialog, final boolean fullHeight) {
        if (dialog == null) return;
        int maximumSize = (int) context.getResources().getDimension(R.dimen.dialog_max_size);
        int minPadding = (int) context.getResources().getDimension(R.dimen.dialog_horizontal_padding);
        updateScreenMetrics(context);
        int targetSize = this.screenWidth - minPadding * 2;
        // Takes the smaller value, so narrow screens keep the side padding and wide ones stop at
        // the maximum size.
        targetSize = maximumSize > targetSize ? targetSize : maximumSize;
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = targetSize;
            if (fullHeight) {
                updateScreenMetrics(context);
                layoutParams.height = (int) (this.screenHeight * 0.85);
            }
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Dismisses the held dialog if it is showing and then drops the reference. If dismiss throws,
     * the error is printed and the reference is kept.
     */
    public final void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            this.dialog = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
