package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A view's size (and its gravity inside a FrameLayout) kept to be put back later. */
public final class SavedLayoutParams {
    public final int width;
    public final int height;
    public final int gravity;

    public SavedLayoutParams(ViewGroup.LayoutParams params) {
        this.width = params.width;
        this.height = params.height;
        this.gravity = params instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) params).gravity : Gravity.NO_GRAVITY;
    }
}
