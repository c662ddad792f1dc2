package unnamed;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzabc;

/** What the ad player's track selector chooses audio tracks with: the selector and its parameters. */
public final class SelectionContext {
    public final zzabc selector;
    public final zzaaq params;

    public SelectionContext(zzabc selector, zzaaq params) {
        this.selector = selector;
        this.params = params;
    }
}
