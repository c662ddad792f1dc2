package unnamed;

/**
 * One icon request of a lock screen: the view that shows the icon, the image it shows when no
 * icon could be loaded, and whether the icon replaces the placeholder at once.
 */
public final class IconLoadTask {
    public final LockScreenView view;
    public final int fallbackResId;
    public final boolean immediate;

    public IconLoadTask(LockScreenView view, int fallbackResId, boolean immediate) {
        this.view = view;
        this.fallbackResId = fallbackResId;
        this.immediate = immediate;
    }
}
