package unnamed;

/**
 * The callback of an ad whose page opens in a browser dialog; it is handed on with the dialog's
 * web view and declares no calls of its own.
 */
public interface DefaultAdCallback {
}
