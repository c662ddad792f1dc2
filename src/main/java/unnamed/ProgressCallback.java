/*
 * Listener with three no-argument hooks for beginning, progress and finishing.
 */
package unnamed;

public interface ProgressCallback {
    public void onBegin();
    public void onProgress();
    public void onFinish();
}
