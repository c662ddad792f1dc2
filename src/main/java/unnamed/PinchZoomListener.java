/*
 * Scale gesture listener that records a pinch on the owner's MyRecyclerView by copying the
 * detector's scale factor into scaleFactor. It does so only when scaleFactor is 1.0, at least 500
 * ms have passed since lastZoomTime, and the change exceeds 0.15.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyRecyclerView;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TypedWrapper owner;

    public PinchZoomListener(TypedWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        scaleGestureDetector.getClass();
        if (System.currentTimeMillis() - ((MyRecyclerView)this.owner.target).lastZoomTime >= 500L) {
            float _scale = ((MyRecyclerView)this.owner.target).scaleFactor - scaleGestureDetector.getScaleFactor();
            // Either direction counts once past 0.15. From 1.0, a factor of 1.2 gives -0.2 and is
            // stored, while 1.1 gives -0.1 and is ignored.
            if (_scale < -0.15F && ((MyRecyclerView)this.owner.target).scaleFactor == 1.0F) {
                ((MyRecyclerView)this.owner.target).scaleFactor = scaleGestureDetector.getScaleFactor();
            } else if (_scale > 0.15F && ((MyRecyclerView)this.owner.target).scaleFactor == 1.0F) {
                ((MyRecyclerView)this.owner.target).scaleFactor = scaleGestureDetector.getScaleFactor();
            }
        }
        // Returning false tells ScaleGestureDetector the event was not handled, so it keeps
        // measuring scale from the gesture's start.
        return false;
    }
}
