/*
 * Listener interface with one start callback and one stop callback, each taking no arguments.
 */
package unnamed;

public interface PlaybackListener2 {
    void onStart2();

    void onStop3();
}
