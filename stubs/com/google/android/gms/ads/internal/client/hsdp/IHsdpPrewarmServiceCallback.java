// Stand-in for com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client.hsdp;

public class IHsdpPrewarmServiceCallback {
    public static class Stub {
        public Stub() {
        }

        public Stub(java.lang.String p0) {
        }

        public void F(android.os.Bundle p0) {
        }

        public void M3(android.os.Bundle p0) {
        }
    }
}
