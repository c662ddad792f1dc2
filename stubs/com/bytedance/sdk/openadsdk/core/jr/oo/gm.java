/*
 * Stand-in for com.bytedance.sdk.openadsdk.core.jr.oo.gm (an internal video-ad controller, obfuscated name) of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * No Pangle ad ever loads, so there is no video: the position (lu) and duration (nac) are 0 and
 * both state checks (wh, sf) are false.
 */
package com.bytedance.sdk.openadsdk.core.jr.oo;

public class gm {
    public long lu() {
        return 0L;
    }

    public long nac() {
        return 0L;
    }

    public boolean wh() {
        return false;
    }

    public boolean sf() {
        return false;
    }
}
