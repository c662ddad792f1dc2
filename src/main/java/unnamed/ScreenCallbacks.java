/*
 * Callback contract for a screen's lifecycle, which hands a configuration and a binding to
 * implementers.
 */
package unnamed;

public interface ScreenCallbacks {
    void onDetach();

    void onConfigure(ScreenConfig config);

    void onBind(ScreenBinding binding);

    void onReady();
}
