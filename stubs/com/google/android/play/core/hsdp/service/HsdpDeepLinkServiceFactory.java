// Stand-in for com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory, an internal class of the Play Core library,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.play.core.hsdp.service;

public class HsdpDeepLinkServiceFactory {
    public static java.lang.Object _lambda$createInternal$0(android.content.Context p0, boolean p1) {
        return null;
    }
}
