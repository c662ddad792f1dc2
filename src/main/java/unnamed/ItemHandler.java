package unnamed;

/** Told when the lock switch of an app in the notification lock lists was used. */
public interface ItemHandler {
    void onItemHandled(MediaItem item, int position);
}
