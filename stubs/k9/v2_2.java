// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads), which is not on the
// class path; the app's debug screen names it k9.v2_2 when it opens the SDK's ad inspector. Only the members that
// file uses. The SDK is absent, so the ad inspector never opens.
package k9;

/** Listener of the ad inspector's closing. */
public class v2_2 {
}
