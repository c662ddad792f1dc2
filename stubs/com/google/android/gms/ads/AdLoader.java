// Stand-in for com.google.android.gms.ads.AdLoader of the Google Mobile Ads SDK, which is not on the class path.
// Loads native ads, which never fill: loadAd reports "no fill" to the AdListener given to the builder, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    /** The context and the internal loader, as the app's files read them (a, b). */
    public final Context a;
    public final BType b = new BType();
    private final AdListener listener;

    AdLoader(Builder builder) {
        this.a = builder.context;
        this.listener = builder.listener;
    }

    /** Stands in for the SDK's internal loader interface; it loads nothing. */
    public static class BType {
        public void U1(Object request) throws RemoteException {
        }
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }

    public static class Builder {
        private final Context context;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        /** Sets the listener told of each loaded native ad; none is ever loaded. */
        public Builder forNativeAd(Object onNativeAdLoadedListener) {
            return this;
        }

        /** The obfuscated name of forNativeAd. */
        public Builder b(Object onNativeAdLoadedListener) {
            return forNativeAd(onNativeAdLoadedListener);
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /** The obfuscated name of withAdListener. */
        public Builder c(AdListener listener) {
            return withAdListener(listener);
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
