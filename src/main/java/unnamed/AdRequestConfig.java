/*
 * Immutable triple of id, placement and listener describing one ad request.
 */
package unnamed;

import android.text.TextUtils;

public final class AdRequestConfig {
    public final String id;
    public final TypedHolder listener;
    public final String placement;

    public AdRequestConfig(String id, String placement, TypedHolder listener) {
        // TextUtils.isEmpty treats null and zero-length placements alike; both are logged through
        // Logger3 and thrown before any field is set.
        if (TextUtils.isEmpty(placement)) {
            Logger3.illegalState("Please set ADRequestList.ORDER_NULL as param.");
            throw null;
        }
        this.id = id;
        this.listener = listener;
        this.placement = placement;
    }
}
