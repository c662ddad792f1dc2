/*
 * Function applied to ConstraintLayout.LayoutParams: stretches the view across its parent with
 * equal side margins and pins its bottom 16 dp above the parent bottom, returning Unit.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.Objects;

import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;

public final class MarginConfigurer implements SingleArgFunction {
    public final int margin;

    public MarginConfigurer(int margin) {
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object target) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) target;
        JunkCleanActivity.Companion signalCode = JunkCleanActivity.Companion;
        Objects.requireNonNull(params);
        // Width 0 means match constraints; with start and end tied to parent id 0, the view fills
        // the width minus the margins.
        params.width = 0;
        params.startToStart = 0;
        params.endToEnd = 0;
        int margin = this.margin;
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        // -1 clears any bottom-to-top constraint, so the bottom-to-parent-bottom rule set next
        // takes effect alone.
        params.bottomToTop = -1;
        params.bottomToBottom = 0;
        params.bottomMargin = DensityUtils.dpToPx(16.0F);
        return kotlin.Unit.INSTANCE;
    }
}
