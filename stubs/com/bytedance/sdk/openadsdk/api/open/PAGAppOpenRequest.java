/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * A load request holding its timeout.
 */
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    private int timeout;

    public PAGAppOpenRequest() {
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
