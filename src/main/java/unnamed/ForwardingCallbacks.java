/*
 * Adapter that implements both callback interfaces by forwarding: consent results go to primary
 * and error events go to secondary, so a single object can be registered for both.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzbe;

public final class ForwardingCallbacks implements ConsentCallback, ErrorCallback {
    public final ConsentCallback primary;
    public final ErrorCallback secondary;

    public ForwardingCallbacks(ConsentCallback primary, ErrorCallback secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onEvent(AdError2 event) {
        this.secondary.onEvent(event);
    }

    @Override
    public void onConsentResult(zzbe result) {
        this.primary.onConsentResult(result);
    }
}
