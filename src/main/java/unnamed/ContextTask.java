package unnamed;

import android.content.Context;

/** Ad work that needs only a context, run by {@link Background}. Kind 3 notes the network the ad's statistics go over. */
public final class ContextTask implements Runnable {
    public final Context context;
    public final byte kind;

    public ContextTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        CommonUtils.logDebug(null, "NativeAdViewController: network = " + DimensionUtils.statParam(context));
    }
}
