// Stand-in for com.google.android.gms.internal.measurement.zzada, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzada {
    public com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener a;

    public void a(int p0, int p1, byte[] p2) {
    }

    public void f(int p0, int p1) {
    }

    public void v(int p0) {
    }

    public void q(int p0, com.google.android.gms.internal.measurement.zzafc p1) {
    }

    public void r(int p0, com.google.android.gms.internal.measurement.zzacr p1) {
    }
}
