// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads), which is not on the
// class path; the app's debug screen names it k9.t_2 when it opens the SDK's ad inspector. Only the members that
// file uses. The SDK is absent, so the ad inspector never opens.
package k9;

/** Holds f, whose b is the factory of the SDK's remote clients. */
public class t_2 {
    public static final t_2 f = new t_2();

    public final r_2 b = new r_2();
}
