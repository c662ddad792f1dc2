// Stand-in for com.google.android.gms.internal.ads.zzcak, the obfuscated query-info generator of the Google Mobile Ads
// SDK, which is not on the class path. Without the SDK no query info can be made: a reports a failure on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class zzcak {
    public zzcak(Context context, zzeh request) {
    }

    public void a(QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Internal Error."));
    }
}
