package unnamed;

import com.samsung.android.sdk.pass.SpassFingerprint;

/**
 * The countdown of fingerprint attempts read through the Samsung Pass SDK: once it completes
 * (TaskRunnable2 kind 26) the identify request of its SpassFingerprint is cancelled.
 */
public abstract class SpassFingerprintHelper extends CountdownController {
    public SpassFingerprint spassFingerprint;
}
