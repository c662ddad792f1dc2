package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A myTarget mediation engine: tries the networks of its section one after another, best
 * priority first, each through a new adapter, until one brings an ad or none is left.
 * <p>
 * In the role of an adapter's listener, {@link #engine} is the engine it reports to (an engine
 * reports to itself) and {@link #network} is the network whose adapter runs now.
 */
public abstract class MediationListener extends MediationEngine {
    public final ValueWrapper section;
    public final AdLoader3 loader;
    public final GifViewConfig config;
    public MediationAdapter adapter;
    public String extraData;
    public Object network;
    public Object engine = this;
    private int nextNetwork;

    protected MediationListener(ValueWrapper section, AdLoader3 loader, GifViewConfig config) {
        this.section = section;
        this.loader = loader;
        this.config = config;
    }

    public abstract void loadAd(MediationAdapter adapter, AdNetworkRequest network, Context context);

    public abstract void destroy();

    public abstract void notifyNoAd();

    public abstract MediationAdapter createAdapter();

    public abstract boolean isAdapterOfType(MediationAdapter adapter);

    public abstract void onPrepare();

    /** Starts the run with the first network. */
    public void load(Context context) {
        contextRef = new WeakReference<>(context);
        nextNetwork = 0;
        onPrepare();
        loadNext(context);
    }

    /** An engine that shows its ad in a view shows it by loading into that view. */
    public void display(Context context) {
        load(context);
    }

    private void loadNext(Context context) {
        ArrayList networks = section.networks;
        if (nextNetwork >= networks.size()) {
            network = null;
            notifyNoAd();
            return;
        }
        AdNetworkRequest request = (AdNetworkRequest) networks.get(nextNetwork++);
        network = request;
        adapter = createAdapter();
        currentAdapter = adapter;
        CommonUtils.logDebug(null, "MediationEngine: Prepare adapter for " + request.networkName + " ad network");
        loadAd(adapter, request, context);
    }

    /** A network answered or timed out; without an ad the next network is tried. */
    public void onNetworkFinished(Object request, boolean success) {
        if (request != network) {
            return;
        }
        onNetworkResult(request, success);
    }

    @Override
    public void onNetworkResult(Object request, boolean success) {
        super.onNetworkResult(request, success);
        if (success) {
            return;
        }
        adapter = null;
        Context context = contextRef != null ? (Context) contextRef.get() : null;
        if (context == null) {
            notifyNoAd();
            return;
        }
        loadNext(context);
    }

    /** The adapter of the current network had no ad. */
    public void handleNoAd(Object error, MediationAdapter from) {
        MediationEngine target = (MediationEngine) engine;
        if (target.currentAdapter != from) {
            return;
        }
        CommonUtils.logDebug(null, "MediationEngine: No data from " + network + " ad network - " + error);
        target.onNetworkResult(network, false);
    }
}
