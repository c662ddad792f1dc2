/*
 * Stand-in for com.inmobi.sdk.InMobiSdk of the InMobi ads SDK, which the registry does not serve.
 * init(...) answers its listener on the main thread with success (a null error); the
 * stand-in ad classes then answer every load with NO_FILL. The static a(...) stands in for an
 * internal bridge of the SDK's own init and does nothing.
 */
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
        }
    }

    public static void a(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
    }
}
