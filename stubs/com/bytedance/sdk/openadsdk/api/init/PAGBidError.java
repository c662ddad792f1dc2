/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGBidError of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The error of a failed bidding-token request.
 */
package com.bytedance.sdk.openadsdk.api.init;

public class PAGBidError {
    private final int code;
    private final String message;

    public PAGBidError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
