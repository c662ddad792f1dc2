/*
 * Declares five result callbacks: an error with a code and message, success carrying a
 * DialogContext, a failed attempt, cancellation, and a crypto success carrying a RequestSlot.
 */
package unnamed;

/** Callbacks for authentication results. */
public interface AuthenticationCallback {

    void onAuthenticationError(int errorCode, CharSequence errString);

    void onAuthenticationSucceeded(DialogContext result);

    void onAuthenticationFailed();

    void onCancel();

    void onCryptoSucceeded(RequestSlot result);
}
