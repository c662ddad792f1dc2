/*
 * Callback contract in which only onEvent and isEnabled must be implemented. The other hooks do
 * nothing by default, isReady returns false and getTag returns an empty string.
 */
package unnamed;

public interface EventListener {
    default void onChange(int code) {}

    void onEvent(int type, String tag, LockState layout);

    default void onProgress(int percent) {}

    default void onReset() {}

    boolean isEnabled();

    default boolean isReady() {
        return false;
    }

    default String getTag() {
        return "";
    }
}
