/*
 * Stand-in for com.bytedance.sdk.openadsdk.core.a, a class under the Pangle (ByteDance) SDK's
 * package (the SDK is not served by the registry). In the app's release build R8 put a merged helper
 * under this name; the app's files call f(...) only to turn a value into text for a log line, which
 * is what it does here (String.valueOf).
 */
package com.bytedance.sdk.openadsdk.core;

public final class a {
    private a() {
    }

    public static String f(Object value) {
        return String.valueOf(value);
    }
}
