package callback;

import unnamed.LockState;

/**
 * What the pattern grid and the PIN keypad of a lock pad tell its manager (GestureViewManager),
 * and what they ask it: a first input of two was taken, a full input was accepted, an input did
 * not match, the typed length changed; the saved password, and whether input is taken and may
 * vibrate.
 */
public interface GestureListener {
    void onFirstInput(int mode);

    boolean isUnlockEnabled();

    boolean isEnabled();

    void onError();

    void onCountChanged(int count);

    void onComplete(int mode, String result, LockState state);

    String getSavedPassword();
}
