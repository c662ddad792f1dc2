// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class TaggingLibraryJsInterface {
    public android.webkit.WebView b;
    public android.content.Context a;
    public com.google.android.gms.internal.ads.zzfma d;
    public java.lang.Object c;
    public java.lang.Object i;
}
