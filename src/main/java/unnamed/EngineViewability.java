package unnamed;

import android.view.View;

/**
 * What an interstitial engine hands its viewability tracker as listener: the engine (kind 1: the
 * promo engine, kind 3: the image engine) and the ad view being tracked.
 */
public final class EngineViewability {
    public final Object engine;
    public final View view;
    public final byte kind;

    public EngineViewability(Object engine, View view, byte kind) {
        this.engine = engine;
        this.view = view;
        this.kind = kind;
    }
}
