/*
 * Wraps platform WindowInsets and works out each inset type from the system window insets, the
 * stable insets and optional extra inputs. getInsets(mask) merges the per-type results with
 * Insets.max. Navigation, IME and cutout answers depend on what setRootWindowInsets,
 * setRootViewData and setInsetsByType supplied earlier. Before API 30, the IME height comes from
 * the root view's visible insets, which are read by reflection; the fields for that are looked up
 * once and shared across all instances.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

import java.lang.reflect.Field;

/**
 * Insets read from platform WindowInsets, each type worked out from the system window, stable
 * and root insets.
 */
public class InsetsImplPlatform extends InsetsImplBase {
    /**
     * Set before the lookup, so a failed reflection lookup is not retried. Afterwards both fields
     * stay null and visibleInsets returns null.
     */
    private static boolean visibleRectFetched;
    private static Field attachInfoField;
    private static Field visibleInsetsField;

    public final Object platformInsets;
    private Insets[] insetsByType;
    /**
     * Built from the platform on the first call to getInsets() and reused afterwards.
     */
    private Insets systemWindowInsets;
    private InsetsCompat rootWindowInsets;
    /**
     * Set by setRootViewData below API 30. It is Insets.NONE when reflection yields nothing and
     * stays null when setRootViewData is never called.
     */
    public Insets rootViewVisibleInsets;

    public InsetsImplPlatform(InsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public final WindowInsets windowInsets() {
        return (WindowInsets) platformInsets;
    }

    @Override
    public final Insets getInsets() {
        if (systemWindowInsets == null) {
            WindowInsets w = windowInsets();
            systemWindowInsets = Insets.of(w.getSystemWindowInsetLeft(), w.getSystemWindowInsetTop(),
                    w.getSystemWindowInsetRight(), w.getSystemWindowInsetBottom());
        }
        return systemWindowInsets;
    }

    @Override
    public Insets getInsets(int typeMask) {
        Insets result = Insets.NONE;
        // For example, mask 3 with system window (0,24,0,48) and root stable bottom 48: status
        // bars (0,24,0,0) and navigation bars (0,0,0,48) merge to (0,24,0,48).
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = Insets.max(result, getInsetsForType(type));
            }
        }
        return result;
    }

    public Insets getInsetsForType(int type) {
        switch (type) {
            case 1:
                return Insets.of(0, getInsets().top, 0, 0);
            case 2: {
                Insets systemWindow = getInsets();
                Insets rootStable = rootStableInsets();
                // Capping at the root stable bottom keeps a keyboard out of the navigation bar. A
                // system bottom of 800 with a stable bottom of 48 gives 48. With no root insets,
                // the system bottom is used as it is.
                int bottom = Math.min(systemWindow.bottom, rootStable != null ? rootStable.bottom : systemWindow.bottom);
                return Insets.of(systemWindow.left, 0, systemWindow.right, bottom);
            }
            case 8: {
                // Index 3 holds type 8 (1 << 3). A value a builder set there takes precedence over
                // anything derived.
                Insets overridden = insetsByType != null ? insetsByType[3] : null;
                if (overridden != null) {
                    return overridden;
                }
                Insets systemWindow = getInsets();
                Insets rootStable = rootStableInsets();
                int stableBottom = rootStable != null ? rootStable.bottom : getStableInsets().bottom;
                // A system window bottom above the stable bottom is read as the keyboard. Bottom
                // 800 over stable 48 gives (0,0,0,800), while bottom 48 falls through.
                if (systemWindow.bottom > stableBottom) {
                    return Insets.of(0, 0, 0, systemWindow.bottom);
                }
                // When the system insets show no keyboard, a non-empty root visible bottom above
                // the stable bottom counts as the IME height.
                if (rootViewVisibleInsets != null && !rootViewVisibleInsets.equals(Insets.NONE)
                        && rootViewVisibleInsets.bottom > stableBottom) {
                    return Insets.of(0, 0, 0, rootViewVisibleInsets.bottom);
                }
                return Insets.NONE;
            }
            case 16:
                return getSystemGestureInsets();
            case 32:
                return getMandatorySystemGestureInsets();
            case 64:
                return getTappableElementInsets();
            case 128: {
                // The root window's cutout is preferred when root insets were given; otherwise
                // this window's own cutout is used.
                DisplayCutoutCompat cutout = rootWindowInsets != null
                        ? rootWindowInsets.impl.getDisplayCutout() : getDisplayCutout();
                if (cutout != null) {
                    return Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                            cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                }
                return Insets.NONE;
            }
            default:
                return Insets.NONE;
        }
    }

    private Insets rootStableInsets() {
        return rootWindowInsets != null ? rootWindowInsets.impl.getStableInsets() : null;
    }

    @Override
    public boolean isVisible(int typeMask) {
        for (int type = 1; type <= 256; type <<= 1) {
            // Any type in the mask that is not visible makes the whole answer false. An empty mask
            // gives true.
            if ((typeMask & type) != 0 && !isTypeVisible(type)) {
                return false;
            }
        }
        return true;
    }

    private boolean isTypeVisible(int type) {
        switch (type) {
            case 1:
            case 2:
            case 8:
            case 128:
                // Status bars, navigation bars, IME and cutout count as shown only when their
                // derived insets are non-zero.
                return !getInsetsForType(type).equals(Insets.NONE);
            case 4:
                // The caption bar is never reported as visible here, and the types not listed are
                // always visible.
                return false;
            default:
                return true;
        }
    }

    @Override
    public void setInsetsByType(Insets[] insetsByType) {
        this.insetsByType = insetsByType;
    }

    @Override
    public void setRootWindowInsets(InsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /** Below API 30 the IME height shows only in the root view's visible insets. */
    @Override
    public void setRootViewData(View rootView) {
        // From API 30 the method returns at once and rootViewVisibleInsets is left unchanged.
        if (Build.VERSION.SDK_INT >= 30) {
            return;
        }
        Insets visible = visibleInsets(rootView);
        this.rootViewVisibleInsets = visible != null ? visible : Insets.NONE;
    }

    private static Insets visibleInsets(View rootView) {
        if (!visibleRectFetched) {
            visibleRectFetched = true;
            try {
                // Reads View.mAttachInfo and then AttachInfo.mVisibleInsets through reflection. If
                // either field cannot be found, both stay null.
                Class attachInfoClass = Class.forName("android.view.View$AttachInfo");
                visibleInsetsField = attachInfoClass.getDeclaredField("mVisibleInsets");
                visibleInsetsField.setAccessible(true);
                attachInfoField = View.class.getDeclaredField("mAttachInfo");
                attachInfoField.setAccessible(true);
            } catch (ReflectiveOperationException e) {
                attachInfoField = null;
                visibleInsetsField = null;
            }
        }
        if (attachInfoField == null || visibleInsetsField == null) {
            return null;
        }
        try {
            // A view that is not attached has no attach info, so the result is null and
            // setRootViewData stores NONE.
            Object attachInfo = attachInfoField.get(rootView);
            if (attachInfo != null) {
                Rect rect = (Rect) visibleInsetsField.get(attachInfo);
                if (rect != null) {
                    return Insets.of(rect);
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return null;
    }
}
