package com.talvelor.gesture.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talvelor.gesture.core.component.PatternViewComponent;
import com.talvelor.gesture.view.textview.GestureChangeTextView;

import lockmode.LockMode;

import modelistener.PrimaryListener;
import modelistener.SecondaryListener;

import callback.GestureListener;
import callback.ModeListener;
import callback.ResultCallback;

import widget.Destroyable;
import widget.IndicatorView;

import indicator.KeyboardStyle;
import indicator.ResultView;

import util.DrawableUtils;

import java.util.Arrays;
import java.util.Random;

/**
 * Connects pattern and indicator views to per-mode listeners and one ResultCallback. Views and
 * listeners are kept in State under integer keys.
 */
public class GestureViewManager implements GestureListener, LifecycleEventObserver {

    public final State state;

    public GestureViewManager(Builder builder) {
        this.state = builder.state;

        int viewsSize = state.views.size();
        if (viewsSize > 0) {
            if (viewsSize > 0) {
                // Listeners get onInit before any view is wired to this manager.
                for (int index = 0; index < state.listeners.size(); index++) {
                    ModeListener modeListener = state.listeners.valueAt(index);
                    if (null != modeListener) {
                        modeListener.onInit(state);
                    }
                }
            }

            PatternViewComponent patternView = state.getPatternView();
            if (null != patternView) {
                LockMode mode = state.mode;
                // PatternViewComponent casts this listener to GestureViewManager, so it must be
                // this class.
                patternView.listener = this;
                patternView.setCurrentMode(mode);
                patternView.setInStealthMode(state.stealthMode);
            }

            IndicatorView indicatorView = state.getIndicatorView();
            View view = state.views.get(16);
            ResultView resultView = view instanceof ResultView ? (ResultView) view : null;
            if (null != indicatorView) {
                boolean shuffle = state.shuffle;

                indicatorView.setIndicator(resultView);

                if (null != resultView) {
                    resultView.setResultCallback(this);
                }

                KeyboardStyle.Config patternConfig = indicatorView.config;
                if (null != patternConfig) {
                    int[] dramLevels = patternConfig.keys;
                    if (null != dramLevels) {
                        try {
                            // Shuffles config.keys in place, so the config's own array is
                            // reordered. Each step swaps a random slot in [0, i) with slot i-1.
                            if (shuffle) {
                                Random random = new Random();
                                for (int i = dramLevels.length; i > 0; i--) {
                                    int offset = random.nextInt(i);
                                    int value = dramLevels[offset];
                                    dramLevels[offset] = dramLevels[i - 1];
                                    dramLevels[i - 1] = value;
                                }
                                indicatorView.shuffled = true;
                                indicatorView.setKeys(dramLevels);
                            } else {
                                // This only undoes an earlier shuffle. After sorting, keys 0..9
                                // end up as 1..9 followed by 0.
                                if (indicatorView.shuffled) {
                                    indicatorView.shuffled = false;
                                    Arrays.sort(dramLevels);
                                    // move the smallest key to the end
                                    int value = dramLevels[0];
                                    // An empty key array fails on the read above, and the catch
                                    // below absorbs it.
                                    System.arraycopy(dramLevels, 1, dramLevels, 0, dramLevels.length - 1);
                                    dramLevels[dramLevels.length - 1] = value;
                                    indicatorView.setKeys(dramLevels);
                                }
                            }
                        } catch (Exception e) {
                            // Failures are ignored. The keys keep whatever order they had reached.
                            e.toString();
                        }
                    }
                }

                int[] backgrounds = state.backgrounds;
                if (null != backgrounds) {
                    if (null != indicatorView && indicatorView.getChildCount() > 0) {
                        int dotSize = indicatorView.getChildCount();
                        for (int index = 0; index < dotSize; index++) {
                            // Every child is cast to TextView. Any other child type throws here.
                            TextView dot = (TextView) indicatorView.getChildAt(index);

                            if (backgrounds.length > 0) {
                                Drawable res;
                                // With two entries, the first is shown when pressed and the second
                                // otherwise. Any other non-zero length uses only the first.
                                if (backgrounds.length == 2) {
                                    Drawable first = DrawableUtils.getDrawable(indicatorView.getContext(), backgrounds[0]);
                                    Drawable second = DrawableUtils.getDrawable(indicatorView.getContext(), backgrounds[1]);

                                    StateListDrawable draw = new StateListDrawable();
                                    draw.addState(new int[]{android.R.attr.state_pressed}, first);
                                    // The empty state set matches everything, so it must be added
                                    // last or the pressed drawable would never show.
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

                LockMode mode = state.mode;

                indicatorView.listener = this;
                indicatorView.setCurrentMode(mode);
                // The limit is always 100, because State's constructor fixes it.
                indicatorView.limit = state.limit;
            }
        }
    }

    @Override
    public void onFirstInput(int mode) {
        // The callback hears about the first input before the mode listener does. onComplete uses
        // the reverse order.
        ResultCallback callback = state.callback;
        if (null != callback) {
            callback.onFirstInput(mode);
        }

        // Listeners are keyed by the mode number: 1 is primary, 2 is secondary.
        ModeListener listener = state.listeners.get(mode);
        if (null != listener) {
            listener.onFirstInput();
        }
    }

    @Override
    public boolean isUnlockEnabled() {
        ResultCallback callback = state.callback;
        if (null != callback) {
            return callback.isUnlockEnabled();
        }
        // With no callback, unlocking is reported as disabled.
        return false;
    }

    @Override
    public boolean isEnabled() {
        ResultCallback callback = state.callback;
        if (null != callback) {
            return callback.isEnabled();
        }
        return false;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCountChanged(int count) {
        ResultCallback callback = state.callback;
        if (null != callback) {
            callback.onCountChanged(count);
        }
    }

    @Override
    public void onComplete(int mode, String result, LockMode state) {
        ModeListener listener = this.state.listeners.get(mode);
        if (null != listener) {
            listener.onComplete();
        }
        ResultCallback callback = this.state.callback;
        if (null != callback) {
            callback.onComplete(mode, result, state);
        }
    }

    @Override
    public String getSavedPassword() {
        ResultCallback callback = state.callback;
        if (null != callback) {
            return callback.getSavedPassword();
        }
        // With no callback, this returns an empty string. PatternViewComponent treats that as
        // having no saved password and skips the check.
        return "";
    }

    public void resetMode(int mode) {
        ModeListener listener = state.listeners.get(mode);
        if (null != listener) {
            listener.onReset();
        }
        IndicatorView indicatorView = state.getIndicatorView();
        if (null != indicatorView) {
            indicatorView.reset(true);
        }
        PatternViewComponent patternView = state.getPatternView();
        if (null != patternView) {
            patternView.clearPattern();
            // Clearing the stored first pattern makes the next drawing count as a first input
            // again.
            patternView.pattern.clear();
        }
    }

    /**
     * Collects views and listeners. Any slot left unset is filled with a default by build().
     */
    public static final class Builder {
        public final State state = new State();

        public boolean defaultPrimary = true;
        public boolean defaultSecondary = true;

        public final void setPrimaryListener(PrimaryListener primaryListener) {
            defaultPrimary = false;
            // Setting a primary listener defaults the mode to NORMAL. Otherwise build() defaults
            // it to LOCK.
            if (null == state.mode) {
                state.mode = LockMode.NORMAL;
            }
            state.listeners.put(1, primaryListener);
        }

        /**
         * Plain TextViews are dropped silently, and only GestureChangeTextView is kept. A second
         * view with the same id replaces the first.
         */
        public final void addView(View view, int id) {
            if (view instanceof TextView) {
                if (!(view instanceof GestureChangeTextView)) {
                    return;
                }
            }

            state.views.put(id, view);
        }

        public GestureViewManager build() {
            if (null == state.mode) {
                state.mode = LockMode.LOCK;
            }

            // The default primary listener is only added when setPrimaryListener was not called.
            // The secondary one is added while defaultSecondary stays true.
            if (defaultPrimary) {
                state.listeners.put(1, new PrimaryListener());
            }
            if (defaultSecondary) {
                state.listeners.put(2, new SecondaryListener());
            }

            return new GestureViewManager(this);
        }
    }

    public static final class State {

        // keyed by view type: 4 pattern view, 8 indicator view, 16 result view
        public final SparseArray<View> views = new SparseArray<>(4);
        // keyed by input type: 1 primary, 2 secondary
        public final SparseArray<ModeListener> listeners = new SparseArray<>(4);

        public boolean shuffle = false;
        public boolean stealthMode = false;

        /**
         * This is fixed at 100 for every State.
         */
        public final int limit;

        public ResultCallback callback;

        public int[] backgrounds = null;

        public LockMode mode;

        public State() {
            this.limit = 100;
        }

        /**
         * Listeners are destroyed before the views. Only views implementing Destroyable are told.
         */
        public final void destroyListeners() {
            if (listeners.size() > 0) {
                for (int index = 0; index < listeners.size(); index++) {
                    ModeListener modeListener = listeners.valueAt(index);
                    if (null != modeListener) {
                        modeListener.onDestroy();
                    }
                }
            }

            int viewSize = views.size();
            if (viewSize > 0) {
                for (int index = 0; index < viewSize; index++) {
                    View view = views.valueAt(index);
                    if (view instanceof Destroyable) {
                        ((Destroyable) view).onDestroy();
                    }
                }
            }
        }

        public final PatternViewComponent getPatternView() {
            View view = views.get(4);
            return view instanceof PatternViewComponent ? (PatternViewComponent) view : null;
        }

        public final IndicatorView getIndicatorView() {
            View view = views.get(8);
            return view instanceof IndicatorView ? (IndicatorView) view : null;
        }

        public final GestureChangeTextView getTextView(int id) {
            View view = views.get(id);
            return view instanceof GestureChangeTextView ? (GestureChangeTextView) view : null;
        }

        public final boolean isUnlockMode() {
            return LockMode.UNLOCK == mode;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            // After this, the callback is null, so the delegating methods return false or "".
            // Listener lookups also return null.
            case ON_DESTROY: {
                State state = this.state;
                if (null != state) {
                    state.destroyListeners();
                    state.views.clear();
                    state.listeners.clear();
                    state.callback = null;
                }
            }
            break;
            default:
                break;
        }
    }
}
