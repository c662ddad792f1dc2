package unnamed;

import android.view.View;

/** A click on the media view of a native ad (kind 0: with a video, kind 3: with an image): a click on the ad. */
public final class MediaClickListener implements View.OnClickListener {
    public final ZoneTracker tracker;
    public final byte kind;

    public MediaClickListener(ZoneTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        tracker.onClick(view);
    }
}
