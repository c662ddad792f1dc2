// Stand-in for com.google.android.gms.internal.ads.zzfzk, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfzk extends com.google.android.gms.common.internal.BaseGmsClient {
    public zzfzk() {
        super((android.content.Context) null, (android.os.Looper) null, (int) 0, (com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks) null, (com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener) null, (java.lang.String) null);
    }

    public zzfzk(int p0, android.content.Context p1, android.os.Looper p2, com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks p3, com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks p4) {
        super((android.content.Context) null, (android.os.Looper) null, (int) 0, (com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks) null, (com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener) null, (java.lang.String) null);
    }

    public void v() {
    }

    public java.lang.Object B() {
        return null;
    }

    public android.os.IInterface createServiceInterface(android.os.IBinder p0) {
        return null;
    }

    public java.lang.String getServiceDescriptor() {
        return null;
    }

    public java.lang.String getStartServiceAction() {
        return null;
    }
}
