package unnamed;

import android.content.Context;

/**
 * What the web view of an ad's browser dialog reports its progress to: the browser (as page
 * listener and as dialog), the ad's callback and the context it runs in.
 */
public final class InstallProgressManager {
    public final Object pageListener;
    public final Object dialog;
    public final DefaultAdCallback callback;
    public final Context context;

    public InstallProgressManager(Object pageListener, Object dialog, DefaultAdCallback callback, Context context) {
        this.pageListener = pageListener;
        this.dialog = dialog;
        this.callback = callback;
        this.context = context;
    }
}
