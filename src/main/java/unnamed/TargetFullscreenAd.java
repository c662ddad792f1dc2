package unnamed;

import android.content.Context;

/**
 * Base of a myTarget full-screen ad of one slot: the request settings, the targeting, the engine
 * chosen to show the ad and the parameters it loads with. Subclasses hear the server's answer
 * through onAdResponse.
 */
public abstract class TargetFullscreenAd {
    public final int slotId;
    public final Context context;
    public final String format;
    /** The AdLoader3 of the request; full-screen formats ask for no size. */
    public final Object config;
    /** The AdTargeting sent with the request, null when none is set. */
    public Object settings;
    /** The engine that shows the loaded ad, null until one is chosen. */
    public Object engine;
    public Object loadParams;

    protected TargetFullscreenAd(int slotId, Context context, String format) {
        this.slotId = slotId;
        this.context = context;
        this.format = format;
        this.config = new AdLoader3(null);
    }

    /** The server answered: response holds the banners (null when there are none), errors what went wrong. */
    public abstract void onAdResponse(TargetB response, Accumulator errors);

    public void destroy() {
        engine = null;
    }
}
