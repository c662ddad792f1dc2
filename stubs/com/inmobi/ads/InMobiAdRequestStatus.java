/*
 * Stand-in for com.inmobi.ads.InMobiAdRequestStatus of the InMobi ads SDK, which the registry does not serve.
 * The status that the stand-in ad classes give their listeners: always NO_FILL.
 */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public enum StatusCode {
        NO_FILL
    }

    private final StatusCode statusCode;
    private final String message;

    public InMobiAdRequestStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
        this.message = "No ad: the InMobi SDK is not part of this build";
    }

    public String getMessage() {
        return message;
    }
}
