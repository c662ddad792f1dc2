/*
 * Turns Android gesture callbacks into changes of the owner's shared state. owner.geometry.flipped
 * switches gestures on: drag, fling and down test it directly, and a pinch is gated once in
 * onScaleBegin. Drags and pinches edit targetTransform and call notifyListeners; flings hand off
 * to owner.scroller and the frame task; other steps only set flags (scrolling, needsReset,
 * needsSettle, longPressed) for the owner to act on.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.alexvasilkov.gestures.State;

/**
 * The gestures of a ZoomGestureListener: a drag moves its state, a fling starts its scroller, a
 * pinch zooms around the fingers, a long press is remembered. Nothing is handled while the
 * owner's gestures are off.
 */
public final class ZoomGestureHandler extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {
    public final ZoomGestureListener owner;

    public ZoomGestureHandler(ZoomGestureListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Any touch stops a running fling, even while gestures are off.
        owner.stopFling();
        return owner.geometry.flipped;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!owner.geometry.flipped) {
            return false;
        }
        owner.scrolling = true;
        // The distances run from the newer event back to the older one, hence the minus: a finger
        // moving right by 10 px gives distanceX -10 and a shift of +10.
        owner.targetTransform.translateBy(-distanceX, -distanceY);
        owner.needsReset = true;
        owner.notifyListeners();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!owner.geometry.flipped) {
            return false;
        }
        int flingX = owner.clampFling(velocityX);
        int flingY = owner.clampFling(velocityY);
        // When clampFling leaves both axes at 0, no fling starts and the gesture counts as
        // unhandled.
        if (flingX == 0 && flingY == 0) {
            return false;
        }
        owner.stopFling();
        State state = owner.targetTransform;
        owner.boundsHelper.calculate(state);
        // The bounds are fully open, so the scroller never stops at an edge; it starts from the
        // state's rounded position.
        owner.scroller.fling(Math.round(state.getX()), Math.round(state.getY()), flingX, flingY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        TypedTask frame = owner.transformFrame;
        ((View) frame.first).removeCallbacks(frame);
        ((View) frame.first).postOnAnimation(frame);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        owner.longPressed = true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning false ends the whole pinch here, so onScale does not test the switch again.
        return owner.geometry.flipped;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        owner.focusX = detector.getFocusX();
        owner.focusY = detector.getFocusY();
        // Zooming about the fingers' focus keeps the point between them in place.
        owner.targetTransform.zoomBy(detector.getScaleFactor(), owner.focusX, owner.focusY);
        owner.notifyListeners();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        owner.needsSettle = true;
    }
}
