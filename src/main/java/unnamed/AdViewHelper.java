package unnamed;

import android.content.Context;

/** What the views of a myTarget ad card share: the context they are built in. */
public final class AdViewHelper {
    public final Context context;

    public AdViewHelper(Context context) {
        this.context = context;
    }
}
