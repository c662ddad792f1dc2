// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads), which is not on the
// class path; the app's debug screen names it k9.r_2 when it opens the SDK's ad inspector. Only the members that
// file uses. The SDK is absent, so the ad inspector never opens.
package k9;

/** The factory of the SDK's remote clients. */
public class r_2 {
}
