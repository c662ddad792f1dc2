package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Settings of one myTarget ad request: the size asked for, the extra data a mediation network
 * passes on, and the state of the request (an ad object sets 3 once its engine is chosen).
 */
public final class AdLoader3 {
    public final AtomicInteger state = new AtomicInteger();
    public final AdSize params;
    public String extraData;

    public AdLoader3(AdSize params) {
        this.params = params;
    }

    public void applyExtraData(String extraData) {
        this.extraData = extraData;
    }
}
