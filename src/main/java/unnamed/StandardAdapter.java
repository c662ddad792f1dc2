package unnamed;

import android.content.Context;

/**
 * Banner adapter of the myTarget network in a mediation run. It keeps the request, the view size
 * and the listener it was given.
 */
public final class StandardAdapter implements MediationAdapter {
    public BannerNetworkData networkData;
    public AdRequestParams params;
    public AdSize size;
    public AdapterCallback listener;

    public void load(AdRequestParams params, AdSize size, AdapterCallback listener, Context context) {
        this.params = params;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
