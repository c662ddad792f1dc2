// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK, which is not on the class path.
// The error a load reports; the stand-in loaders report AdRequest.ERROR_CODE_NO_FILL, since no ad is ever served.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo e;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.e = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return e;
    }
}
