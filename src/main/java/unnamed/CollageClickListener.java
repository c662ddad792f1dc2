package unnamed;

import android.view.View;

/** A click on one cell of a native ad's collage: reported for the item, and a click on the ad. */
public final class CollageClickListener implements View.OnClickListener {
    public final ZoneTracker tracker;
    public final CollageItem item;
    public final int index;

    public CollageClickListener(ZoneTracker tracker, CollageItem item, int index) {
        this.tracker = tracker;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Preconditions4.sendEvent(item.trackingGroup, "click", index, view.getContext());
        tracker.onClick(view);
    }
}
