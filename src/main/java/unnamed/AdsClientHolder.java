/*
 * Wraps one zzhek instance in a public final field set by the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhek;

public final class AdsClientHolder {
    public final zzhek delegate;

    public AdsClientHolder(zzhek delegate, int ignored) {
        this.delegate = delegate;
    }
}
