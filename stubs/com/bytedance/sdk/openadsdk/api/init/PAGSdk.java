/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGSdk of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * init(...) answers its callback on the main thread with success(); the stand-in ad classes
 * then answer every load with "no ad".
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }
}
