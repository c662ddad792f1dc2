// Stand-in for com.google.android.gms.ads.query.QueryInfo of the Google Mobile Ads SDK, which is not on the class path.
// Without the SDK no query info can be made: generation reports a failure to the callback on the main thread.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class QueryInfo {
    private QueryInfo() {
    }

    /** Generates query info for a request (obfuscated name of generate). */
    public static void a(Context context, AdRequest request, QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Internal Error."));
    }
}
