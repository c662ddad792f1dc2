/*
 * Callback contract with one method that receives a single int.
 */
package unnamed;

public interface IntCallback {

    void onValue(int value);
}
