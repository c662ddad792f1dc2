/*
 * Receives a progress value as a float through its one method, setProgress2.
 */
package unnamed;

public interface ProgressSetter {
    void setProgress2(float progress);
}
