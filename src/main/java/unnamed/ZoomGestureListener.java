/*
 * Turns touches on a View into zoom, pan and rotation changes to a State transform held in
 * targetTransform. Each event goes to the gesture, scale and rotation detectors, and their shared
 * handler may set flags that handleTouch then acts on. Changes to the target are bounded by
 * TransformController.restrict and reported to TransformListener objects, with workTransform set
 * to the target each time it is reported. setTargetTransform stores the start and end states of an
 * animation and posts a frame task on the view; a running fling or animation is stopped before a
 * new one begins. focusX and focusY use NaN to mean no focus point.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.alexvasilkov.gestures.State;

import java.util.ArrayList;
import java.util.Objects;

public final class ZoomGestureListener implements View.OnTouchListener {
    public boolean animateOnSettle;
    public boolean dragStarted;
    public float focusX;
    public float focusY;
    public boolean ignoreTouch;
    public boolean longPressed;
    public boolean needsReset;
    public boolean needsSettle;
    public float pivotX;
    public float pivotY;
    public boolean scrolling;
    public boolean settleRequested;
    public final View view;
    public final ArrayList listeners = new ArrayList();
    public final State startTransform = new State();
    public final State endTransform = new State();
    public final State workTransform = new State();
    public final Handler handler = new Handler();
    public final State targetTransform = new State();
    public final TransformController transformCalc;
    public final Geometry geometry;
    public final TypedTask transformFrame;
    public final GestureDetector gestureDetector;
    public final ScaleDetector scaleDetector;
    public final RotationDetector rotationDetector;
    public final OverScroller scroller;
    public final ProgressAnimation animState;
    public final BoundsHelper boundsHelper;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public static final PointF tmpPoint = new PointF();
    public static final RectF tmpRect = new RectF();
    public static final float[] tmpPoints = new float[2];

    public ZoomGestureListener(View view) {
        float f = Float.NaN;
        this.focusX = Float.NaN;
        this.focusY = f;
        this.pivotX = f;
        this.pivotY = f;
        this.view = view;
        Context context = view.getContext();
        Geometry geometry = new Geometry();
        // flipped starts true. onTouch returns it, so touches are consumed, and handleTouch lets a
        // second pointer going down start a drag.
        geometry.flipped = true;
        this.geometry = geometry;
        this.transformCalc = new TransformController(geometry);
        this.transformFrame = new TypedTask((byte) 7, this, view, false);
        ZoomGestureHandler gestureListener = new ZoomGestureHandler(this);
        this.gestureDetector = new GestureDetector(context, gestureListener);
        ScaleDetector scaleDetector = new ScaleDetector(Objects.requireNonNull(context), gestureListener);
        // Feed a cancel event so the scale detector starts from a clean state.
        long currentTimeMillis = System.currentTimeMillis();
        MotionEvent obtain = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 3, 0.0f, 0.0f, 0);
        Objects.requireNonNull(obtain);
        scaleDetector.onTouchEvent(obtain);
        obtain.recycle();
        this.scaleDetector = scaleDetector;
        this.rotationDetector = new RotationDetector(gestureListener);
        this.scroller = new OverScroller(context);
        this.animState = new ProgressAnimation();
        this.boundsHelper = new BoundsHelper(geometry);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
    }

    public final void setTargetTransform(State transform, boolean animate) {
        State restricted;
        // A null target is ignored, which is how the settle path below passes on "no restriction
        // needed".
        if (transform == null) {
            return;
        }
        if (animate) {
            float f = this.focusX;
            float f2 = this.focusY;
            TransformController controller = this.transformCalc;
            State work = this.workTransform;
            State tmp = TransformController.TMP;
            tmp.set(transform);
            // restrict works on the shared static TMP state, so a changed result is copied into a
            // new State before any later call can reuse TMP.
            if (controller.restrict(tmp, work, f, f2, false, true)) {
                restricted = new State();
                restricted.set(tmp);
            } else {
                restricted = null;
            }
            if (restricted != null) {
                transform = restricted;
            }
        }
        State target = this.targetTransform;
        // Nothing happens when the requested state already equals the current target, not even
        // stopping a fling.
        if (transform.equals(target)) {
            return;
        }
        ProgressAnimation state = this.animState;
        // Stopping an animation that is running clears the focus point, so a pivot is computed
        // only when no animation was running.
        if (!state.finished) {
            state.finished = true;
            this.animateOnSettle = false;
            this.focusX = Float.NaN;
            this.focusY = Float.NaN;
        }
        stopFling();
        this.animateOnSettle = animate;
        this.startTransform.set(target);
        this.endTransform.set(transform);
        if (!Float.isNaN(this.focusX) && !Float.isNaN(this.focusY)) {
            // Map the focus point from the start transform into the end transform.
            float f3 = this.focusX;
            float[] fArr = tmpPoints;
            fArr[0] = f3;
            fArr[1] = this.focusY;
            Matrix matrix = MatrixUtils.TMP_MATRIX;
            this.startTransform.get(matrix);
            Matrix matrix2 = MatrixUtils.TMP_INVERSE;
            matrix.invert(matrix2);
            matrix2.mapPoints(fArr);
            this.endTransform.get(matrix);
            matrix.mapPoints(fArr);
            this.pivotX = fArr[0];
            this.pivotY = fArr[1];
        }
        // Progress starts at 0 and heads for 1. The frame task is removed before it is posted
        // again, so two calls never queue two frame loops.
        state.finished = false;
        state.startTime = SystemClock.elapsedRealtime();
        state.target = 1.0f;
        state.value = 0.0f;
        TypedTask typedTask = this.transformFrame;
        ((View) typedTask.first).removeCallbacks(typedTask);
        ((View) typedTask.first).postOnAnimationDelayed(typedTask, 10L);
    }

    /**
     * Velocities below the minimum become 0, and those at or above the maximum are clamped to the
     * signed maximum; the rest are rounded. With minimum 50 and maximum 8000, 30 gives 0, -9000
     * gives -8000 and 120.6 gives 121.
     */
    public final int clampFling(float f) {
        if (Math.abs(f) < this.minFlingVelocity) {
            return 0;
        }
        if (Math.abs(f) >= this.maxFlingVelocity) {
            return (int) Math.signum(f) * this.maxFlingVelocity;
        }
        return Math.round(f);
    }

    public final void notifyListeners() {
        // workTransform is set first, so restrict calls made from listeners see the state just
        // reported.
        this.workTransform.set(this.targetTransform);
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((TransformListener) listeners.get(i)).onTransformChanged(this.targetTransform);
        }
    }

    /**
     * Passing false first re-runs an animated restrict on the current target, which animates only
     * if the target lies out of bounds. Either way, every pending handler task is dropped,
     * including the 200 ms idle task.
     */
    public final void stopAnimation(boolean z) {
        if (!z) {
            setTargetTransform(this.targetTransform, true);
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    public final boolean handleTouch(View view, MotionEvent motionEvent) {
        boolean z;
        State restricted;
        // A copy is offset by the padding so that the detectors see content coordinates. The copy
        // is recycled on every return path below.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        obtain.offsetLocation(-view.getPaddingLeft(), -view.getPaddingTop());
        this.gestureDetector.setIsLongpressEnabled(view.isLongClickable());
        boolean onTouchEvent = this.gestureDetector.onTouchEvent(obtain);
        this.scaleDetector.onTouchEvent(obtain);
        RotationDetector rotation = this.rotationDetector;
        rotation.getClass();
        switch (obtain.getActionMasked()) {
            case 0:
            case 1:
                // Down, up and cancel all end a rotation in progress.
                if (rotation.inProgress) {
                    rotation.inProgress = false;
                    break;
                }
                break;
            case 2:
                // While a rotation is running its angle is not updated here; only a
                // not-yet-started rotation is measured against its initial angle, for example 10
                // degrees against 16 degrees starts it.
                if (obtain.getPointerCount() >= 2 && !rotation.inProgress) {
                    rotation.currentAngle = (float) Math.toDegrees(Math.atan2(obtain.getY(1) - obtain.getY(0), obtain.getX(1) - obtain.getX(0)));
                    obtain.getX(1);
                    obtain.getX(0);
                    obtain.getY(1);
                    obtain.getY(0);
                    // Rotation starts once the angle changes by at least 5 degrees.
                    if (!rotation.inProgress && !(Math.abs(rotation.initialAngle - rotation.currentAngle) < 5.0f)) {
                        rotation.inProgress = true;
                        rotation.listener.owner.geometry.getClass();
                    }
                }
                break;
            case 3:
                if (rotation.inProgress) {
                    rotation.inProgress = false;
                    break;
                }
                break;
            case 5:
                // The start angle is captured only when the second finger lands, measured as the
                // direction from pointer 0 to pointer 1.
                if (obtain.getPointerCount() == 2) {
                    rotation.currentAngle = (float) Math.toDegrees(Math.atan2(obtain.getY(1) - obtain.getY(0), obtain.getX(1) - obtain.getX(0)));
                    rotation.initialAngle = rotation.currentAngle;
                    break;
                }
                break;
            case 6:
                if (obtain.getPointerCount() == 2 && rotation.inProgress) {
                    rotation.inProgress = false;
                    break;
                }
                break;
        }
        if (!onTouchEvent) {
            z = false;
        } else {
            z = true;
        }
        // A long press keeps the event reported as handled even when the gesture detector declined
        // it.
        if (this.longPressed) {
            z = true;
        }
        // Every event restarts the 200 ms idle task, so it runs only after touches pause for that
        // long.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new DelayedTask(this, (byte) 27), 200L);
        if (this.needsReset) {
            this.needsReset = false;
            float f = this.focusX;
            float f2 = this.focusY;
            TransformController controller = this.transformCalc;
            // A pending reset restricts the target in place, and listeners hear about it only if
            // that changed it.
            controller.restrict(this.targetTransform, this.workTransform, f, f2, true, false);
            if (!CompareUtils.isEqual(this.targetTransform, this.workTransform)) {
                notifyListeners();
            }
        }
        if (this.needsSettle || this.settleRequested) {
            this.needsSettle = false;
            this.settleRequested = false;
            float f3 = this.focusX;
            float f4 = this.focusY;
            TransformController controller2 = this.transformCalc;
            State target = this.targetTransform;
            State work = this.workTransform;
            State tmp = TransformController.TMP;
            tmp.set(target);
            if (controller2.restrict(tmp, work, f3, f4, false, true)) {
                restricted = new State();
                restricted.set(tmp);
            } else {
                restricted = null;
            }
            // A settle request applies the restricted copy without animation; when no restriction
            // is needed, restricted is null and the call does nothing.
            setTargetTransform(restricted, false);
        }
        if (obtain.getActionMasked() == 1 || obtain.getActionMasked() == 3) {
            this.scrolling = false;
            this.longPressed = false;
            OverScroller overScroller = this.scroller;
            // On up or cancel with no fling running, the target is animated back into bounds
            // unless an animation already is running.
            if (overScroller.isFinished() && !this.animateOnSettle) {
                setTargetTransform(this.targetTransform, true);
            }
            if (overScroller.isFinished()) {
                this.handler.removeCallbacksAndMessages(null);
            }
        }
        if (!this.dragStarted) {
            int actionMasked = obtain.getActionMasked();
            if (actionMasked != 0 && actionMasked != 2) {
                if (actionMasked != 5 || !this.geometry.flipped) {
                    obtain.recycle();
                    return z;
                }
            } else {
                // On down or move, a drag starts only if the bounds rectangle is wider or taller
                // than 0.001, meaning there is room to move.
                BoundsHelper bounds = this.transformCalc.bounds;
                bounds.calculate(this.targetTransform);
                RectF rectF = tmpRect;
                rectF.set(bounds.rect);
                if (!(rectF.width() > 0.001f) && !(rectF.height() > 0.001f)) {
                    obtain.recycle();
                    return z;
                }
            }
            // Once a drag starts, the parent is asked to stop intercepting, so scrolling
            // containers cannot take over the gesture.
            this.dragStarted = true;
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        obtain.recycle();
        return z;
    }

    public final void finishTransform() {
        ProgressAnimation state = this.animState;
        // Ends any running animation and fling before forcing the controller to update the target.
        if (!state.finished) {
            state.finished = true;
            this.animateOnSettle = false;
            this.focusX = Float.NaN;
            this.focusY = Float.NaN;
        }
        stopFling();
        State target = this.targetTransform;
        Objects.toString(target);
        TransformController controller = this.transformCalc;
        controller.forceUpdate = true;
        // Listeners are called here when the forced update changes the target, and then again
        // through notifyListeners, so in that case they see the target twice.
        if (controller.update(target)) {
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((TransformListener) listeners.get(i)).onTransformChanged(target);
            }
        }
        notifyListeners();
    }

    public final void stopFling() {
        OverScroller overScroller = this.scroller;
        // Only a running fling is stopped, and stopAnimation(true) then just clears the pending
        // handler tasks.
        if (!overScroller.isFinished()) {
            overScroller.forceFinished(true);
            stopAnimation(true);
        }
    }

    public final void resetTransform() {
        TransformController controller = this.transformCalc;
        // All four states are adjusted together, so the animation endpoints stay consistent with
        // the target.
        controller.adjust(this.targetTransform);
        controller.adjust(this.workTransform);
        controller.adjust(this.startTransform);
        controller.adjust(this.endTransform);
        if (controller.update(this.targetTransform)) {
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((TransformListener) listeners.get(i)).onTransformChanged(this.targetTransform);
            }
        }
        notifyListeners();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getClass();
        motionEvent.getClass();
        // ignoreTouch skips exactly one event and is then cleared, whether or not it was set.
        if (!this.ignoreTouch) {
            handleTouch(view, motionEvent);
        }
        this.ignoreTouch = false;
        // The return value comes from geometry.flipped, not from handleTouch.
        return this.geometry.flipped;
    }
}
