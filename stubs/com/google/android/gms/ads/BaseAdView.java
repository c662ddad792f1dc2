// Stand-in for com.google.android.gms.ads.BaseAdView, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads;

public class BaseAdView implements android.view.KeyEvent.Callback {
    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
        return null;
    }

    public void setOnPaidEventListener(com.google.android.gms.tasks.Continuation p0) {
    }

    public void setOnPaidEventListener(unnamed.ActivityCallback p0) {
    }

    public void setAdUnitId(java.lang.String p0) {
    }

    public boolean onKeyDown(int p0, android.view.KeyEvent p1) {
        return false;
    }

    public boolean onKeyLongPress(int p0, android.view.KeyEvent p1) {
        return false;
    }

    public boolean onKeyUp(int p0, android.view.KeyEvent p1) {
        return false;
    }

    public boolean onKeyMultiple(int p0, int p1, android.view.KeyEvent p2) {
        return false;
    }
}
