/*
 * Callback contract that receives each AdEvent through the single onEvent method.
 */
package unnamed;

public interface AdEventListener {
    void onEvent(AdEvent adEvent);
}
