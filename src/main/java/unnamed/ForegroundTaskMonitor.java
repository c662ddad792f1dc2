package unnamed;

/** The lock service's watch over the app in front while that watch runs without its timer. */
public interface ForegroundTaskMonitor extends TaskMonitor {
}
