package com.talvelor.gesture.core.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talvelor.gesture.core.GestureViewManager;

import unnamed.LockState;

import callback.GestureListener;
import unnamed.GestureIndicator;

import unnamed.PatternLockView;
import patternview.PatternListener;
import unnamed.MediaUtils2;

import unnamed.PinLifecycle;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable9;
import unnamed.UnlockConfig;

import java.util.ArrayList;

/**
 * Checks patterns in two ways. In UNLOCK mode it checks against the saved password. Otherwise it
 * asks for the same pattern twice.
 */
public class PatternViewComponent extends PatternLockView implements PatternListener, PinLifecycle {

    public static final int VIEW_MODE_CORRECT = 0;

    public LockState mode;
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

    public void setCurrentMode(LockState mode) {
        this.mode = mode;
    }

    @Override
    public final void onCleared() {

    }

    @Override
    public final void onPatternDetected(ArrayList pattern) {
        // In NORMAL mode, drawn patterns are ignored.
        if (LockState.NORMAL == mode) {

            return;
        }

        int size = pattern.size();
        // Fewer than 4 cells counts as too short. An error is raised only in UNLOCK mode, or once
        // a first pattern was stored.
        if (size < 4) {
            setViewMode(2);

            boolean hasPattern = !this.pattern.isEmpty() || LockState.UNLOCK == mode;

            if (null != listener) {
                // This cast throws if the listener is any other GestureListener.
                UnlockConfig state = ((GestureViewManager) listener).config;
                GestureIndicator modeListener = state.getIndicator(1);
                if (null != modeListener) {
                    modeListener.onTooShort();
                }
                if (hasPattern && null != state.listener) {
                    state.listener.onReset();
                }
            }
        } else {
            setViewMode(VIEW_MODE_CORRECT);

            if (LockState.UNLOCK == mode) {
                final String str = (null != listener && LockState.UNLOCK == mode) ? ((GestureViewManager) listener).getSavedPassword() : "";
                // With no saved password, an unlock attempt does nothing further.
                if (!TextUtils.isEmpty(str)) {
                    if (TextUtils.equals(MediaUtils2.sha1Hash(this, pattern), str)) {
                        // The pattern is cleared before the match runnable is posted, so the next
                        // drawing starts fresh.
                        clearPattern();

                        this.pattern.clear();

                        post(new TaskRunnable9((byte) 13, this, str, false));
                    } else {
                        setViewMode(2);

                        if (null != listener) {
                            UnlockConfig state = ((GestureViewManager) listener).config;
                            GestureIndicator modeListener = state.getIndicator(1);
                            if (null != modeListener) {
                                modeListener.reset();
                            }
                            if (null != state.listener) {
                                state.listener.onReset();
                            }
                        }
                    }
                }
            } else if (this.pattern.isEmpty()) {
                this.pattern.addAll(pattern);

                // This runs 10 ms later, after the current touch handling returns.
                postDelayed(new TaskRunnable(this, (byte) 22), 10);

                if (null != listener) {
                    ((GestureViewManager) listener).onFirstInput(1);
                }
            } else {
                // The new pattern's string is compared with the stored first one. On a mismatch
                // the first is kept, so only the confirmation is redrawn.
                if (TextUtils.equals(MediaUtils2.digestString(this, pattern), MediaUtils2.digestString(this, this.pattern))) {
                    String patternPassWord = MediaUtils2.sha1Hash(this, pattern);
                    if (null != listener) {
                        ((GestureViewManager) listener).onComplete(1, patternPassWord, mode);
                    }
                } else {
                    setViewMode(2);
                    if (null != listener) {
                        UnlockConfig state = ((GestureViewManager) listener).config;
                        GestureIndicator modeListener = state.getIndicator(1);
                        if (null != modeListener) {
                            modeListener.reset();
                        }
                        if (null != state.listener) {
                            state.listener.onReset();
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
            GestureIndicator modeListener = ((GestureViewManager) listener).config.getIndicator(1);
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
