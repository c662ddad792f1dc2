// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads), which is not on the
// class path; the app's debug screen names it k9.i1 when it opens the SDK's ad inspector. Only the members that
// file uses. The SDK is absent, so the ad inspector never opens.
package k9;

import android.os.RemoteException;

/** The ad-inspector client. */
public class i1 {
    /** Opening the ad inspector fails: the SDK that shows it is not here. */
    public void zzm(v2_2 listener) throws RemoteException {
        throw new RemoteException("ad inspector not available");
    }
}
