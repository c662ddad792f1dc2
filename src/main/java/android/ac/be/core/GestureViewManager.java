package android.ac.be.core;

import android.ac.be.core.component.PatternViewComponent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.EventListener;
import unnamed.GestureIndicator;
import unnamed.LockState;
import unnamed.PageIndicatorView;
import unnamed.PinPadView;
import unnamed.UnlockConfig;

/**
 * Joins the views of one lock pad (see UnlockConfig) to the listener: the pattern grid and the
 * PIN keypad report here, this class tells the GestureIndicator of the input type and the
 * listener. Input type 1 is the pattern, 2 the PIN.
 */
public class GestureViewManager implements LifecycleEventObserver {

    public final UnlockConfig config;

    public GestureViewManager(UnlockConfig config) {
        this.config = config;
        LockState mode = config.lockState;
        for (int index = 0; index < config.indicators.size(); index++) {
            ((GestureIndicator) config.indicators.valueAt(index)).onInit(config);
        }

        PatternViewComponent patternView = config.getPatternView();
        if (patternView != null) {
            patternView.gestureManager = this;
            patternView.currentMode = mode;
            patternView.setInStealthMode(config.hideUnlockPath);
            patternView.setTactileFeedbackEnabled(isFeedbackEnabled());
        }

        PinPadView pinPad = config.getPinPadView();
        if (pinPad != null) {
            PageIndicatorView indicatorView = config.getIndicatorView();
            pinPad.gestureManager = this;
            pinPad.setCurrentMode(mode);
            pinPad.setIndicator(indicatorView);
            pinPad.shuffleKeys(config.randomKeyboard);
            int[] drawables = config.patternDrawables;
            if (drawables != null && drawables.length > 0) {
                pinPad.applyDrawables(drawables, 0);
            }
            if (indicatorView != null) {
                indicatorView.setCircleCount(pinPad.pinLength);
                indicatorView.setCurrentIndex(pinPad.getTextContainer().length());
            }
        }
    }

    private GestureIndicator indicator(int type) {
        return config.getIndicator(type);
    }

    /**
     * A full input was accepted: in UNLOCK mode it matched the saved password, otherwise it was
     * entered twice alike. The listener gets the password in its stored form.
     */
    public void dispatch(int type, String password, LockState mode) {
        GestureIndicator indicator = indicator(type);
        if (indicator != null) {
            indicator.onComplete();
        }
        EventListener listener = config.listener;
        if (listener != null) {
            listener.onEvent(type, password, mode);
        }
    }

    /**
     * The saved password to check an input against, in its stored form; empty without one.
     */
    public String getPassword() {
        EventListener listener = config.listener;
        if (listener == null) {
            return "";
        }
        String password = listener.getTag();
        return password == null ? "" : password;
    }

    public void updateInputLength(int length) {
        EventListener listener = config.listener;
        if (listener != null) {
            listener.onProgress(length);
        }
    }

    public void onStarted(int type) {
        GestureIndicator indicator = indicator(type);
        if (indicator != null) {
            indicator.onStarted();
        }
    }

    /**
     * The first of two inputs that set a password was taken; the listener hears the input type.
     */
    public void onFirstInput(int type) {
        GestureIndicator indicator = indicator(type);
        if (indicator != null) {
            indicator.onFirstInput();
        }
        EventListener listener = config.listener;
        if (listener != null) {
            listener.onChange(type);
        }
    }

    /**
     * An input did not match. In UNLOCK mode the listener counts it as a failed attempt; while a
     * password is being set it hears that the confirmation differed.
     */
    public void onMismatch(int type) {
        GestureIndicator indicator = indicator(type);
        if (indicator != null) {
            indicator.reset();
        }
        EventListener listener = config.listener;
        if (listener != null) {
            listener.onReset();
        }
    }

    /**
     * A pattern joined fewer than four dots. It counts as a failed attempt only when unlocking.
     */
    public void onTooShort(int type) {
        GestureIndicator indicator = indicator(type);
        if (indicator != null) {
            indicator.onTooShort();
        }
        EventListener listener = config.listener;
        if (listener != null && config.isUnlockMode()) {
            listener.onReset();
        }
    }

    /**
     * Whether a key press or a joined dot should vibrate.
     */
    public boolean isFeedbackEnabled() {
        EventListener listener = config.listener;
        return listener != null && listener.isReady();
    }

    /**
     * Stops the pending error clean-ups of the indicators.
     */
    public void stop() {
        for (int index = 0; index < config.indicators.size(); index++) {
            ((GestureIndicator) config.indicators.valueAt(index)).release();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
            config.clear();
        }
    }
}
