package androidx.appcompat.widget;

/**
 * Ends the action bar's hide-offset animation state on an ActionBarOverlayLayout, whose fields for
 * it are visible only inside this package (what the layout's own top-animator listener does).
 */
public final class ActionBarOverlayAccess {
    private ActionBarOverlayAccess() {
    }

    public static void clearTopAnimator(ActionBarOverlayLayout layout) {
        layout.mCurrentActionBarTopAnimator = null;
    }

    public static void clearFlingAnimation(ActionBarOverlayLayout layout) {
        layout.mAnimatingForFling = false;
    }
}
