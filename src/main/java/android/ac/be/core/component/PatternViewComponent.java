package android.ac.be.core.component;

import android.ac.be.core.GestureViewManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;

import unnamed.LockState;
import unnamed.MediaUtils2;
import unnamed.PatternLockView;
import unnamed.TaskRunnable9;

/**
 * The pattern grid of a lock pad. In UNLOCK mode a drawn pattern is checked against the saved
 * one (stored as MediaUtils2.sha1Hash); in LOCK mode the first pattern is kept and the second
 * must be the same; in NORMAL mode drawings are ignored. A pattern needs at least four dots.
 */
public class PatternViewComponent extends PatternLockView {

    public static final int MIN_DOTS = 4;

    public GestureViewManager gestureManager;
    public LockState currentMode = LockState.NORMAL;
    public final ArrayList firstPattern = new ArrayList();

    public PatternViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onStarted() {
        if (gestureManager != null) {
            gestureManager.onStarted(1);
        }
    }

    @Override
    protected void onPatternDetected(ArrayList pattern) {
        if (LockState.NORMAL == currentMode) {
            return;
        }
        if (pattern.size() < MIN_DOTS) {
            setViewMode(VIEW_MODE_WRONG);
            if (gestureManager != null) {
                gestureManager.onTooShort(1);
            }
            return;
        }
        if (LockState.UNLOCK == currentMode) {
            String saved = gestureManager != null ? gestureManager.getPassword() : "";
            if (TextUtils.isEmpty(saved)) {
                return;
            }
            if (TextUtils.equals(MediaUtils2.sha1Hash(this, pattern), saved)) {
                clearPattern();
                firstPattern.clear();
                post(new TaskRunnable9((byte) 13, this, saved, false));
            } else {
                setViewMode(VIEW_MODE_WRONG);
                gestureManager.onMismatch(1);
            }
        } else if (firstPattern.isEmpty()) {
            firstPattern.addAll(pattern);
            clearPattern();
            if (gestureManager != null) {
                gestureManager.onFirstInput(1);
            }
        } else if (TextUtils.equals(MediaUtils2.digestString(this, pattern), MediaUtils2.digestString(this, firstPattern))) {
            String password = MediaUtils2.sha1Hash(this, pattern);
            firstPattern.clear();
            if (gestureManager != null) {
                gestureManager.dispatch(1, password, currentMode);
            }
        } else {
            setViewMode(VIEW_MODE_WRONG);
            if (gestureManager != null) {
                gestureManager.onMismatch(1);
            }
        }
    }

    /**
     * Starts over: the drawing and a kept first pattern are both forgotten.
     */
    public void restart() {
        firstPattern.clear();
        clearPattern();
    }
}
