// Stand-in for com.google.ads.mediation.bigo.BigoMediationAdapter, a Google Mobile Ads mediation adapter,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.ads.mediation.bigo;

public class BigoMediationAdapter {
    public static final Companion Companion = new Companion();

    public static class Companion {
    }
}
