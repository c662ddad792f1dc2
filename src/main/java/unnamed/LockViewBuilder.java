package unnamed;

import android.ac.be.core.GestureViewManager;
import android.view.View;

/**
 * Puts a lock pad together: the views go into their slots of an UnlockConfig (1 action tip,
 * 2 error tip, 4 pattern grid, 8 PIN keypad, 16 PIN dots), the caller sets the mode and the
 * listener on config, and build() joins them in a GestureViewManager.
 */
public final class LockViewBuilder {
    public final byte type;
    public final UnlockConfig config;
    private GestureIndicator patternIndicator;

    public LockViewBuilder(byte type) {
        this.type = type;
        this.config = new UnlockConfig();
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
        return new GestureViewManager(config);
    }
}
