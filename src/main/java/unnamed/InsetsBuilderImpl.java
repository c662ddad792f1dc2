package unnamed;

import androidx.core.graphics.Insets;

/**
 * Builds an InsetsCompat from another one with some insets replaced. This base keeps the insets
 * it starts from; the subclasses build new platform insets for their SDK level.
 */
public class InsetsBuilderImpl {
    private final InsetsCompat host;
    /** Insets set per type, index i for type 1 << i; null when none was set. */
    public Insets[] insetsByType;

    public InsetsBuilderImpl() {
        this(new InsetsCompat());
    }

    public InsetsBuilderImpl(InsetsCompat host) {
        this.host = host;
    }

    public void setSystemWindowInsets(Insets insets) {
    }

    public void setStableInsets(Insets insets) {
    }

    public void setSystemGestureInsets(Insets insets) {
    }

    public void setMandatorySystemGestureInsets(Insets insets) {
    }

    public void setTappableElementInsets(Insets insets) {
    }

    /** Turns the insets set per type into system window, gesture and tappable insets. */
    public final void applyPendingInsets() {
        Insets[] byType = insetsByType;
        if (byType == null) {
            return;
        }
        Insets statusBars = byType[0] != null ? byType[0] : host.impl.getInsets(1);
        Insets navigationBars = byType[1] != null ? byType[1] : host.impl.getInsets(2);
        setSystemWindowInsets(Insets.max(statusBars, navigationBars));
        if (byType[4] != null) {
            setSystemGestureInsets(byType[4]);
        }
        if (byType[5] != null) {
            setMandatorySystemGestureInsets(byType[5]);
        }
        if (byType[6] != null) {
            setTappableElementInsets(byType[6]);
        }
    }

    public InsetsCompat build() {
        applyPendingInsets();
        return host;
    }
}
