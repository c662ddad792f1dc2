package unnamed;

import android.content.Context;

/** The acknowledgement of one purchase, run with the context its result is logged in. */
public final class PurchaseTask {
    public final Context context;

    public PurchaseTask(Context context) {
        this.context = context;
    }
}
