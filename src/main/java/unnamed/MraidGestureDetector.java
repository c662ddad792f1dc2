package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

/**
 * Watches the touches on an MRAID web view so that a tap counts as the user's own click: its
 * click listener's owner is the view told that the user clicked.
 */
public class MraidGestureDetector extends GestureDetector {
    /** The view told of the user's clicks. */
    public static final class ClickListener {
        public final Object owner;

        public ClickListener(Object owner) {
            this.owner = owner;
        }
    }

    public final View view;
    public ClickListener clickListener;

    public MraidGestureDetector(Context context, View view) {
        super(context, new GestureDetector.SimpleOnGestureListener());
        this.view = view;
    }
}
