package unnamed;

import java.util.ArrayList;

/**
 * The media handed from the viewer to the video player: allItems is the viewer's whole list and
 * playItems the videos of it that the player walks through. The player clears playItems when it
 * closes.
 */
public final class MediaListHolder {
    public static final MediaListHolder instance = new MediaListHolder();

    public final ArrayList<MediaItem2> allItems = new ArrayList<>();
    public final ArrayList<MediaItem2> playItems = new ArrayList<>();

    private MediaListHolder() {
    }

    /** Replaces both lists: every item, and the videos among them. */
    public final void set(ArrayList<MediaItem2> items) {
        allItems.clear();
        playItems.clear();
        allItems.addAll(items);
        for (MediaItem2 item : items) {
            if (item != null && item.isVideo()) {
                playItems.add(item);
            }
        }
    }
}
