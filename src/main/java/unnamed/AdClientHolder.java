package unnamed;

import com.google.android.gms.internal.ads.zzav;
import com.google.android.gms.internal.ads.zzbn;

/** The listeners of an ad client of the Google ads SDK: the ad listener and the holder of the event listener. */
public final class AdClientHolder {
    /** Holds the event listener of the ad client. */
    public static final class EventHolder {
        public zzbn eventListener;
    }

    public final EventHolder eventHolder = new EventHolder();
    public zzav adListener;
}
