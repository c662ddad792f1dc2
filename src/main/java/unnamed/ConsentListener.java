package unnamed;

import com.google.android.gms.internal.consent_sdk.zzbe;

/** Hears the consent form the consent SDK gave back. */
public interface ConsentListener {
    void onConsentResult(zzbe consentForm);
}
