/*
 * Maps the audio mode to a CallState, so a caller can tell whether the phone is ringing or in a
 * call.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Reads the call state from the audio mode, which needs no phone permission. */
public final class CallStateHelper {

    private CallStateHelper() {
    }

    public static CallState getCallState(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // If the audio service is unavailable, the answer is no call.
        if (audioManager == null) {
            return CallState.NO_CALL;
        }
        switch (audioManager.getMode()) {
            case AudioManager.MODE_IN_CALL:
                return CallState.IN_CELLULAR_CALL;
            case AudioManager.MODE_IN_COMMUNICATION:
                return CallState.IN_VOIP_CALL;
            case AudioManager.MODE_RINGTONE:
                return CallState.RINGING;
            // Any other mode, such as MODE_NORMAL, counts as no call.
            default:
                return CallState.NO_CALL;
        }
    }
}
