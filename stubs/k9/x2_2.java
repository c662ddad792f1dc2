// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads), which is not on the
// class path; the app's debug screen names it k9.x2_2 when it opens the SDK's ad inspector. Only the members that
// file uses. The SDK is absent, so the ad inspector never opens.
package k9;

/** The SDK's process-wide mobile-ads state: e guards f, the ad-inspector client once made. */
public class x2_2 {
    private static final x2_2 INSTANCE = new x2_2();

    public final Object e = new Object();
    public i1 f;

    public static x2_2 b() {
        return INSTANCE;
    }
}
