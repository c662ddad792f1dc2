/*
 * Builds a lock screen's input wiring from a LockViewBuilder's config: the constructor initialises
 * the indicators, hooks the pattern view and PIN pad (when present) back to this manager, and sets
 * the pad's key order, key backgrounds, lock state and limit. Input events from both views then
 * return through the GestureListener methods, which forward to the GestureIndicator for the mode
 * and to the config's single EventListener. resetMode clears one mode's error and all drawn or
 * typed input, stop releases the indicators, and ON_DESTROY clears the config.
 */
package com.talvelor.gesture.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talvelor.gesture.core.component.PatternViewComponent;

import unnamed.LockState;

import callback.GestureListener;
import unnamed.GestureIndicator;
import unnamed.EventListener;

import unnamed.PinPadView;

import unnamed.PinStyle;
import unnamed.PageIndicatorView;

import unnamed.DrawableUtils;

import unnamed.LockViewBuilder;
import unnamed.UnlockConfig;

import java.util.Arrays;
import java.util.Random;

/**
 * Connects pattern and indicator views to per-mode listeners and one EventListener. Views and
 * listeners are kept in UnlockConfig under integer keys.
 */
public class GestureViewManager implements GestureListener, LifecycleEventObserver {

    /**
     * Shared with the builder; the pattern view reads indicators and the listener back through
     * this field after casting its listener to this class.
     */
    public final UnlockConfig config;

    public GestureViewManager(LockViewBuilder builder) {
        this.config = builder.config;

        // With no registered views nothing is wired, not even indicator onInit.
        int viewsSize = config.viewMap.size();
        if (viewsSize > 0) {
            if (viewsSize > 0) {
                for (int index = 0; index < config.indicators.size(); index++) {
                    GestureIndicator modeListener = (GestureIndicator) config.indicators.valueAt(index);
                    // Null entries are skipped, so a mode without an indicator is allowed here.
                    if (null != modeListener) {
                        modeListener.onInit(config);
                    }
                }
            }

            PatternViewComponent patternView = config.getPatternView();
            if (null != patternView) {
                LockState mode = config.lockState;
                // Setting listener makes the pattern view send its detections to this manager.
                patternView.listener = this;
                patternView.setCurrentMode(mode);
                patternView.setInStealthMode(config.hideUnlockPath);
            }

            PinPadView indicatorView = config.getPinPadView();
            // Key 16 holds the page indicator; a view of another type there is treated as absent,
            // and setIndicator then receives null.
            View view = (View) config.viewMap.get(16);
            PageIndicatorView resultView = view instanceof PageIndicatorView ? (PageIndicatorView) view : null;
            if (null != indicatorView) {
                boolean shuffle = config.randomKeyboard;

                indicatorView.setIndicator(resultView);

                if (null != resultView) {
                    resultView.setResultCallback(this);
                }

                PinStyle patternConfig = indicatorView.style;
                if (null != patternConfig) {
                    int[] dramLevels = patternConfig.digits;
                    if (null != dramLevels) {
                        try {
                            // Shuffles style.digits in place, so the style's own array is
                            // reordered. Each step swaps a random slot in [0, i) with slot i-1.
                            if (shuffle) {
                                Random random = new Random();
                                // For 10 keys the loop runs 10 times; the last pass has i = 1 and
                                // swaps slot 0 with itself.
                                for (int i = dramLevels.length; i > 0; i--) {
                                    int offset = random.nextInt(i);
                                    int value = dramLevels[offset];
                                    dramLevels[offset] = dramLevels[i - 1];
                                    dramLevels[i - 1] = value;
                                }
                                // The flag lets a later setup with randomKeyboard off restore the
                                // order; a pad that was never shuffled is left untouched.
                                indicatorView.shuffled = true;
                                indicatorView.setKeys(dramLevels);
                            } else {
                                if (indicatorView.shuffled) {
                                    indicatorView.shuffled = false;
                                    // Sorting plus the rotation below turns keys 0 to 9 into 1 to
                                    // 9 followed by 0.
                                    Arrays.sort(dramLevels);
                                    // move the smallest key to the end
                                    int value = dramLevels[0];
                                    System.arraycopy(dramLevels, 1, dramLevels, 0, dramLevels.length - 1);
                                    dramLevels[dramLevels.length - 1] = value;
                                    indicatorView.setKeys(dramLevels);
                                }
                            }
                        } catch (Exception e) {
                            // An exception, such as reading slot 0 of an empty digits array, is
                            // swallowed so construction goes on.
                            e.toString();
                        }
                    }
                }

                int[] backgrounds = config.patternDrawables;
                if (null != backgrounds) {
                    if (null != indicatorView && indicatorView.getChildCount() > 0) {
                        int dotSize = indicatorView.getChildCount();
                        for (int index = 0; index < dotSize; index++) {
                            // Every child must be a TextView; this cast sits outside the try, so
                            // another type ends construction with an exception.
                            TextView dot = (TextView) indicatorView.getChildAt(index);

                            if (backgrounds.length > 0) {
                                Drawable res;
                                // Two ids make a pressed/normal pair; one id, or three or more,
                                // gives every key only the first and ignores the rest.
                                if (backgrounds.length == 2) {
                                    Drawable first = DrawableUtils.getDrawable(indicatorView.getContext(), backgrounds[0]);
                                    Drawable second = DrawableUtils.getDrawable(indicatorView.getContext(), backgrounds[1]);

                                    StateListDrawable draw = new StateListDrawable();
                                    draw.addState(new int[]{android.R.attr.state_pressed}, first);
                                    // The empty state set matches any state, so it must come after
                                    // the pressed entry, since StateListDrawable uses the first
                                    // match.
                                    draw.addState(new int[]{}, second);

                                    res = draw;
                                } else {
                                    res = DrawableUtils.getDrawable(indicatorView.getContext(), backgrounds[0]);
                                }

                                dot.setBackground(res);
                            }
                        }
                    }
                }

                LockState mode = config.lockState;

                // The pad reports back through gestureManager, as the pattern view does through
                // listener.
                indicatorView.gestureManager = this;
                indicatorView.setCurrentMode(mode);
                // The limit is always 100, because UnlockConfig fixes it.
                indicatorView.limit = config.limit;
            }
        }
    }

    /**
     * Notifies the event listener of the mode before that mode's indicator; the pattern view calls
     * this with mode 1 once its first pattern is stored.
     */
    @Override
    public void onFirstInput(int mode) {
        EventListener callback = config.listener;
        if (null != callback) {
            callback.onChange(mode);
        }

        GestureIndicator listener = config.getIndicator(mode);
        if (null != listener) {
            listener.onFirstInput();
        }
    }

    /**
     * Delegates to the listener's isReady; the pattern view uses this answer instead of its own
     * unlockEnabled whenever it has a listener.
     */
    @Override
    public boolean isUnlockEnabled() {
        EventListener callback = config.listener;
        if (null != callback) {
            return callback.isReady();
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        EventListener callback = config.listener;
        if (null != callback) {
            return callback.isEnabled();
        }
        return false;
    }

    @Override
    public void onError() {

    }

    /**
     * Forwards the input count to the listener as progress.
     */
    @Override
    public void onCountChanged(int count) {
        EventListener callback = config.listener;
        if (null != callback) {
            callback.onProgress(count);
        }
    }

    /**
     * The indicator's onComplete runs before the listener's onEvent; for patterns, result is the
     * sha1Hash of the confirmed pattern.
     */
    @Override
    public void onComplete(int mode, String result, LockState state) {
        GestureIndicator listener = this.config.getIndicator(mode);
        if (null != listener) {
            listener.onComplete();
        }
        EventListener callback = this.config.listener;
        if (null != callback) {
            callback.onEvent(mode, result, state);
        }
    }

    /**
     * The stored secret is the listener's tag; without a listener the empty string makes the
     * pattern view skip its unlock comparison.
     */
    @Override
    public String getSavedPassword() {
        EventListener callback = config.listener;
        if (null != callback) {
            return callback.getTag();
        }
        return "";
    }

    /**
     * Clears the error only on the given mode's indicator but empties both the PIN pad and the
     * pattern view whatever the mode.
     */
    public void resetMode(int mode) {
        GestureIndicator listener = config.getIndicator(mode);
        if (null != listener) {
            listener.clearErrorState();
        }
        PinPadView indicatorView = config.getPinPadView();
        if (null != indicatorView) {
            indicatorView.clearPin(true);
        }
        PatternViewComponent patternView = config.getPatternView();
        if (null != patternView) {
            patternView.clearPattern();
            // Emptying the stored first pattern makes the next drawing start a new setup entry
            // instead of being taken as the confirmation.
            patternView.pattern.clear();
        }
    }

    /**
     * Stops the pending error clean-ups of the indicators (the lock screens call it when they stop
     * or close).
     */
    public void stop() {
        // Unlike the constructor's loop, this has no null check, so every stored indicator must be
        // non-null.
        for (int index = 0; index < config.indicators.size(); index++) {
            ((GestureIndicator) config.indicators.valueAt(index)).release();
        }
    }

    /**
     * Only ON_DESTROY acts; every other lifecycle event is ignored.
     */
    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            // After this, the listener is null, so the delegating methods return false or "".
            // Indicator lookups also return null.
            case ON_DESTROY: {
                UnlockConfig config = this.config;
                if (null != config) {
                    // Releases the indicators and the views that hold work, then forgets them
                    // and the listener.
                    config.clear();
                }
            }
            break;
            default:
                break;
        }
    }
}
