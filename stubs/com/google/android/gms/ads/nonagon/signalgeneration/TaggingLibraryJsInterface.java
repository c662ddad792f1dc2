// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class TaggingLibraryJsInterface {
    public android.webkit.WebView b;
    public android.content.Context a;
    public com.google.android.gms.internal.ads.zzfma d;
    public com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface.CType c;
    public com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface.IType i;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public android.net.Uri b(android.net.Uri p0, android.content.Context p1, android.webkit.WebView p2, java.lang.Object p3) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class IType {
        public void b(java.lang.String p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        }
    }
}
