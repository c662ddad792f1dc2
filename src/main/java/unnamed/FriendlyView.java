package unnamed;

import android.view.View;

/** A view drawn over an ad that viewability measurement must not count as hiding it, and why it is there. */
public final class FriendlyView {
    /** 3 is "other" (such as the ad choices icon). */
    public final int purpose;
    public final View view;

    public FriendlyView(int purpose, View view) {
        this.purpose = purpose;
        this.view = view;
    }
}
