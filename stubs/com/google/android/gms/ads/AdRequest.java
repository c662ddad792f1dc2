// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK, which is not on the class path.
// Holds the request's extras; a is the internal form the app's files hand to the loaders.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzeh;

public class AdRequest {
    /** The code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final zzeh a;
    final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
        this.a = new zzeh();
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        /** Adds network extras to the request. */
        public Builder b(Bundle networkExtras) {
            if (networkExtras != null) extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
