package com.talvelor.gesture.core.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talvelor.gesture.core.GestureViewManager;

import lockmode.LockMode;

import callback.GestureListener;
import callback.ModeListener;

import patternview.BasePatternView;
import patternview.PatternListener;
import patternview.PatternUtils;

import widget.Destroyable;
import widget.FirstPatternRunnable;
import widget.PatternMatchedRunnable;

import java.util.ArrayList;

/**
 * Checks patterns in two ways. In UNLOCK mode it checks against the saved password. Otherwise it
 * asks for the same pattern twice.
 */
public class PatternViewComponent extends BasePatternView implements PatternListener, Destroyable {

    public static final int VIEW_MODE_CORRECT = 0;

    public LockMode mode;
    public GestureListener listener;

    /**
     * Holds the first pattern drawn while setting one. Empty means the next drawing is taken as
     * the first.
     */
    public final ArrayList pattern = new ArrayList();

    public PatternViewComponent(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // It registers for pattern events only while attached to a window.
        patternListeners.add(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        patternListeners.remove(this);
        super.onDetachedFromWindow();
    }

    public void setCurrentMode(LockMode mode) {
        this.mode = mode;
    }

    @Override
    public final void onCleared() {

    }

    @Override
    public final void onPatternDetected(ArrayList pattern) {
        // In NORMAL mode, drawn patterns are ignored.
        if (LockMode.NORMAL == mode) {

            return;
        }

        int size = pattern.size();
        // Fewer than 4 cells counts as too short. An error is raised only in UNLOCK mode, or once
        // a first pattern was stored.
        if (size < 4) {
            setViewMode(2);

            boolean hasPattern = !this.pattern.isEmpty() || LockMode.UNLOCK == mode;

            if (null != listener) {
                // This cast throws if the listener is any other GestureListener.
                GestureViewManager.State state = ((GestureViewManager) listener).state;
                ModeListener modeListener = state.listeners.get(1);
                if (null != modeListener) {
                    modeListener.onTooShort(hasPattern);
                }
                if (LockMode.UNLOCK == state.mode && hasPattern && null != state.callback) {
                    state.callback.onError();
                }
            }
        } else {
            setViewMode(VIEW_MODE_CORRECT);

            if (LockMode.UNLOCK == mode) {
                final String str = (null != listener && LockMode.UNLOCK == mode) ? ((GestureViewManager) listener).getSavedPassword() : "";
                // With no saved password, an unlock attempt does nothing further.
                if (!TextUtils.isEmpty(str)) {
                    if (TextUtils.equals(PatternUtils.toPassword(this, pattern), str)) {
                        // The pattern is cleared before the match runnable is posted, so the next
                        // drawing starts fresh.
                        clearPattern();

                        this.pattern.clear();

                        post(new PatternMatchedRunnable(this, str));
                    } else {
                        setViewMode(2);

                        if (null != listener) {
                            GestureViewManager.State state = ((GestureViewManager) listener).state;
                            ModeListener modeListener = state.listeners.get(1);
                            if (null != modeListener) {
                                modeListener.onMismatch();
                            }
                            if (null != state.callback) {
                                state.callback.onError();
                            }
                        }
                    }
                }
            } else if (this.pattern.isEmpty()) {
                this.pattern.addAll(pattern);

                // This runs 10 ms later, after the current touch handling returns.
                postDelayed(new FirstPatternRunnable(this), 10);

                if (null != listener) {
                    ((GestureViewManager) listener).onFirstInput(1);
                }
            } else {
                // The new pattern's string is compared with the stored first one. On a mismatch
                // the first is kept, so only the confirmation is redrawn.
                if (TextUtils.equals(PatternUtils.toPatternString(this, pattern), PatternUtils.toPatternString(this, this.pattern))) {
                    String patternPassWord = PatternUtils.toPassword(this, pattern);
                    if (null != listener) {
                        ((GestureViewManager) listener).onComplete(1, patternPassWord, mode);
                    }
                } else {
                    setViewMode(2);
                    if (null != listener) {
                        GestureViewManager.State state = ((GestureViewManager) listener).state;
                        ModeListener modeListener = state.listeners.get(1);
                        if (null != modeListener) {
                            modeListener.onMismatch();
                        }
                        if (null != state.callback) {
                            state.callback.onError();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isUnlockEnabled() {
        if (null != listener) {
            return ((GestureViewManager) listener).isUnlockEnabled();
        }
        // Without a manager, this falls back to the base view's own flag.
        return unlockEnabled;
    }

    @Override
    public final void onCellAdded() {

    }

    @Override
    public final void onStarted() {
        if (null != listener) {
            ModeListener modeListener = ((GestureViewManager) listener).state.listeners.get(1);
            if (null != modeListener) {
                modeListener.onStarted();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Forgets any stored first pattern.
        pattern.clear();
    }
}
