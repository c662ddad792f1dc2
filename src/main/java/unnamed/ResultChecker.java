package unnamed;

/** For Kotlin code that resumes a continuation by hand: rethrows the failure a result carries. */
public final class ResultChecker {
    private ResultChecker() {
    }

    /**
     * For a sheet shown outside an activity: adds to the bottom of the dialog's window a strip as
     * tall as the navigation bar, in the given colour resource, and returns it; null when the
     * window has no decor view or there is no navigation bar.
     */
    public static android.view.View createAdView(android.app.Dialog dialog, int colorRes) {
        android.view.Window window = dialog.getWindow();
        int height = DisplayHelper.getNavigationBarHeight(dialog.getContext());
        if (window == null || !(window.getDecorView() instanceof android.view.ViewGroup) || height <= 0) {
            return null;
        }
        android.view.View strip = new android.view.View(dialog.getContext());
        strip.setBackgroundColor(androidx.core.content.ContextCompat.getColor(dialog.getContext(), colorRes));
        ((android.view.ViewGroup) window.getDecorView()).addView(strip, new android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, height, android.view.Gravity.BOTTOM));
        return strip;
    }

    /**
     * Records name as the package the lock service lets through on its next start (read into
     * LockService.pendingPackage; DeferredAction3 kind 1 clears it again).
     */
    public static void check(android.content.Context context, String name) {
        LockPrefs.getInstance().writePref(context, StringUtils.decodeString("", ""), name, false);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Enters effect at this place of the composition the first time, and again when key changed;
     * the handle the effect returns is remembered there.
     */
    public static void registerEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        composer.startReplaceableGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(effect.invoke(null));
        }
        composer.endGroup(false);
    }
}
