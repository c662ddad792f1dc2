package unnamed;

import java.util.ArrayList;

/**
 * The ad request setup of one screen orientation: the slots to load in portrait and in landscape,
 * and the listener, album callback and config that every request made from it shares.
 */
public final class Orientation {
    public final ArrayList<String> portraitSlots = new ArrayList<>();
    public final ArrayList<String> landscapeSlots = new ArrayList<>();
    public Listener listener;
    public AlbumCallback albumCallback;
    public Config config;

    /** A request for the one slot, sharing this orientation's listener, callback and config. */
    public MultiAdHolder holderFor(String slot) {
        ArrayList<String> slots = new ArrayList<>();
        slots.add(slot);
        return MultiAdHolder.fromOrientation(this, slots);
    }
}
