package unnamed;

import com.talvelor.gesture.core.GestureViewManager;
import android.app.Activity;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Two jobs, by type. Type 2 puts a lock pad together: the views go into their slots of an
 * UnlockConfig (1 action tip, 2 error tip, 4 pattern grid, 8 PIN keypad, 16 PIN dots), the
 * caller sets the mode and the listener on config, and build() joins them in a
 * GestureViewManager. The shared instance (getInstance, type 0) holds the state of the consent
 * form shown at start-up: whether it is loading, loaded, ready and on screen, and the handler
 * of its result.
 */
public final class LockViewBuilder {
    private static LockViewBuilder instance;

    public final byte type;
    public final UnlockConfig config;
    private GestureIndicator patternIndicator;

    /** The consent form finished its round (shown or not needed). */
    public boolean ready;
    public boolean loading;
    public boolean loaded;
    /** The consent form is on screen. */
    public boolean isShowing;
    public Object actionHandler;

    public LockViewBuilder(byte type) {
        this.type = type;
        this.config = type == 2 ? new UnlockConfig() : null;
    }

    public static synchronized LockViewBuilder getInstance() {
        if (instance == null) {
            instance = new LockViewBuilder((byte) 0);
        }
        return instance;
    }

    /**
     * The app's own lock is in front (of the given screen or any other), so nothing else should
     * pop up over it now.
     */
    public static boolean isLockVisible(Activity activity) {
        return LockApplication.inLockFlow || LockApplication.currentActivity instanceof LockAppActivity;
    }

    public void bindView(int slot, View view) {
        if (view != null) {
            config.viewMap.put(slot, view);
        }
    }

    /**
     * Replaces the default GestureIndicator of the pattern grid.
     */
    public void setPatternStyle(PatternStyle style) {
        patternIndicator = style;
    }

    /**
     * The mode defaults to LOCK (setting a password) when the caller set none.
     */
    public GestureViewManager build() {
        if (config.lockState == null) {
            config.lockState = LockState.LOCK;
        }
        config.indicators.put(1, patternIndicator != null ? patternIndicator : new PatternStyle());
        config.indicators.put(2, new GestureIndicator(2));
        return new GestureViewManager(this);
    }
}
