/*
 * Stand-in for com.bytedance.sdk.component.kj.pcc.wh (an internal task queue, obfuscated name) of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The app only calls its static b/c bridges, which the SDK runs on its own queues; no
 * instance exists, so they do nothing.
 */
package com.bytedance.sdk.component.kj.pcc;

public class wh {
    public static void b(wh queue, Runnable task) {
    }

    public static void c(wh queue, Runnable task) {
    }
}
