/*
 * Pattern lock view that judges each finished pattern by its LockState: UNLOCK compares a hash
 * with the saved password obtained through the manager, while other non-NORMAL states take a first
 * pattern and then require a matching second one before reporting completion. It hears its own
 * pattern events only while attached to a window. It sends results through listener, which every
 * use casts to GestureViewManager and which that class's constructor sets.
 */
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

public class PatternViewComponent extends PatternLockView implements PatternListener, PinLifecycle {

    public static final int VIEW_MODE_CORRECT = 0;

    public LockState mode;
    /**
     * Must be a GestureViewManager or null; each use casts it.
     */
    public GestureListener listener;

    /**
     * Holds the first pattern during setup; empty means the next valid pattern counts as the
     * first.
     */
    public final ArrayList pattern = new ArrayList();

    public PatternViewComponent(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering itself on attach and removing itself on detach means only an attached view
        // handles its pattern events.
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
        // NORMAL ignores patterns entirely, without even marking them right or wrong.
        if (LockState.NORMAL == mode) {

            return;
        }

        int size = pattern.size();
        // Fewer than 4 cells is too short: with 3, the view shows wrong and indicator 1 hears
        // onTooShort, while the listener is reset only when a first pattern is stored or the mode
        // is UNLOCK.
        if (size < 4) {
            setViewMode(VIEW_MODE_WRONG);

            boolean hasPattern = !this.pattern.isEmpty() || LockState.UNLOCK == mode;

            if (null != listener) {
                UnlockConfig config = ((GestureViewManager) listener).config;
                // Mode 1 is the key for every pattern event in this class, matching
                // onFirstInput(1) and onComplete(1, …).
                GestureIndicator indicator = config.getIndicator(1);
                if (null != indicator) {
                    indicator.onTooShort();
                }
                if (hasPattern && null != config.listener) {
                    config.listener.onReset();
                }
            }
        } else {
            setViewMode(VIEW_MODE_CORRECT);

            if (LockState.UNLOCK == mode) {
                final String savedPassword = (null != listener && LockState.UNLOCK == mode) ? ((GestureViewManager) listener).getSavedPassword() : "";
                // With no listener or an empty saved password the pattern stays marked correct and
                // nothing else happens.
                if (!TextUtils.isEmpty(savedPassword)) {
                    if (TextUtils.equals(MediaUtils2.sha1Hash(this, pattern), savedPassword)) {
                        // Both the drawn cells and the stored pattern are emptied before the task
                        // carrying the saved password is posted.
                        clearPattern();

                        this.pattern.clear();

                        post(new TaskRunnable9((byte) 13, this, savedPassword, false));
                    } else {
                        setViewMode(VIEW_MODE_WRONG);

                        if (null != listener) {
                            UnlockConfig config = ((GestureViewManager) listener).config;
                            GestureIndicator indicator = config.getIndicator(1);
                            if (null != indicator) {
                                indicator.reset();
                            }
                            if (null != config.listener) {
                                config.listener.onReset();
                            }
                        }
                    }
                }
            } else if (this.pattern.isEmpty()) {
                // A valid first pattern is stored and mode 1 is told of its first input; nothing
                // is reported as complete yet.
                this.pattern.addAll(pattern);

                postDelayed(new TaskRunnable(this, (byte) 22), 10);

                if (null != listener) {
                    ((GestureViewManager) listener).onFirstInput(1);
                }
            } else {
                // Both patterns are compared through digestString, and only the new pattern's
                // sha1Hash goes out as the result.
                if (TextUtils.equals(MediaUtils2.digestString(this, pattern), MediaUtils2.digestString(this, this.pattern))) {
                    String patternPassWord = MediaUtils2.sha1Hash(this, pattern);
                    if (null != listener) {
                        ((GestureViewManager) listener).onComplete(1, patternPassWord, mode);
                    }
                } else {
                    // After a mismatch the first pattern stays stored, so the next attempt is
                    // again compared with it.
                    setViewMode(VIEW_MODE_WRONG);
                    if (null != listener) {
                        UnlockConfig config = ((GestureViewManager) listener).config;
                        GestureIndicator indicator = config.getIndicator(1);
                        if (null != indicator) {
                            indicator.reset();
                        }
                        if (null != config.listener) {
                            config.listener.onReset();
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
        // Without a manager the inherited unlockEnabled decides.
        return unlockEnabled;
    }

    @Override
    public final void onCellAdded() {

    }

    @Override
    public final void onStarted() {
        if (null != listener) {
            GestureIndicator indicator = ((GestureViewManager) listener).config.getIndicator(1);
            if (null != indicator) {
                indicator.onStarted();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the stored first pattern so a later setup starts afresh.
        pattern.clear();
    }
}
