/*
 * Single-method callback that is handed a consent SDK result object.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzbe;

public interface ConsentCallback {
    void onConsentResult(zzbe result);
}
