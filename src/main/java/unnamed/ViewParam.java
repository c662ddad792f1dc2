package unnamed;

import android.animation.Animator;

/**
 * Animated state of one dot of the pattern view: where the line drawn towards it currently ends
 * (x, y; PointAnimationUpdater moves it) and the animator doing that (d; cleared when it ends).
 */
public final class ViewParam {
    public float x;
    public float y;
    public Animator d;
}
