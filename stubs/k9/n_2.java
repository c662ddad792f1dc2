// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads), which is not on the
// class path; the app's debug screen names it k9.n_2 when it opens the SDK's ad inspector. Only the members that
// file uses. The SDK is absent, so the ad inspector never opens.
package k9;

import android.content.Context;

/** Makes the ad-inspector client from the client factory. */
public class n_2 {
    public final r_2 factory;
    public final Context context;

    public n_2(r_2 factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    public Object d(Context context, boolean remote) {
        return new i1();
    }
}
