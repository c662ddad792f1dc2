package unnamed;

import android.content.Context;

/** Reports an event (with its code) of an ad slot in the ad statistics. */
public final class AdEvents {
    private AdEvents() {
    }

    public static void send(String adId, String type, int code, Context context) {
        Preconditions4.sendEvent(adId, type, code, context);
    }
}
