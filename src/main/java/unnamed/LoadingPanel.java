package unnamed;

/**
 * A panel shown while something loads.
 * <p>
 * For the lock service (static part): an app whose lock waits while it loads. The lock service
 * asks {@link #isLoadingPackage}, marks the wait as {@link #shown} once and waits {@link #delay}
 * milliseconds before the lock is shown.
 * <p>
 * As a window panel: the window manager it is added to, the panel view on screen and the view
 * waiting to be removed, the host activity, the pending removal task with its handler, the values
 * it holds (items, disposed with it) and the capture pipeline it uses.
 */
public class LoadingPanel {
    /** The app that is loading; null when none is. */
    public static String loadingPackage;
    public static boolean shown;
    public static long delay;

    public Object windowManager;
    public Object panelView;
    public Object pendingView;
    public Object host;
    public Object task;
    public Object handler;
    public Object items;
    public Object pipeline;

    public static synchronized boolean isLoadingPackage(String packageName) {
        return packageName != null && packageName.equals(loadingPackage);
    }
}
