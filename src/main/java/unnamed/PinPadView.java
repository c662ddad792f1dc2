/*
 * Builds a keypad of text views from the style's key list and collects typed keys in pinText, at
 * most pinLength characters, updating the indicator as the entry grows and shrinks. currentMode,
 * indicator and gestureManager are set from outside, and they decide what a full entry does. In
 * UNLOCK mode a full entry is compared with the gesture manager's saved password. In the other
 * non-NORMAL modes, the first full entry is stored in mFirstPin and the next one is compared with
 * it. In NORMAL mode touches are not passed on to the keys, and onDestroy clears the handler's
 * queue.
 */
package unnamed;

import com.talvelor.gesture.core.GestureViewManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.view.MyPinNumberIndicatorView;

public abstract class PinPadView extends PinLayoutBase implements PinLifecycle {

    /**
     * First entry of a two-step PIN entry; it stays null or empty until a first full PIN is typed
     * outside UNLOCK mode.
     */
    private String mFirstPin;

    public PageIndicatorView indicator;

    public GestureViewManager gestureManager;

    public LockState currentMode;

    /**
     * Delay in milliseconds before the tasks that handleInput posts after a full PIN.
     */
    public byte resetDelay;

    public final short bufferCapacity;

    public final MessageRouter handler;

    public final StringBuilder pinText;

    public boolean resetPinStateWhenVerifySuccess;

    public final PinKeyListener clickListener;

    public final boolean isUnlockMode() {
        return LockState.UNLOCK == currentMode;
    }

    public PinPadView(ContextThemeWrapper context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.keyWidth = 0;
        this.keyHeight = 0;
        this.firstGapIndex = -1;
        this.lastGapIndex = -1;
        this.pinLength = 4;
        this.keysMeasured = false;

        int[] styleable = PinStyleable.styleable;
        TypedArray typedArray;
        // A nonzero defStyle is read as a style resource, and attributeSet is then not consulted.
        if (defStyle != 0) {
            typedArray = context.obtainStyledAttributes(defStyle, styleable);
        } else {
            typedArray = context.obtainStyledAttributes(attributeSet, styleable);
        }

        // Replaces the default of 4 set above when the pinCount attribute is present.
        this.pinLength = typedArray.getInt(R.styleable.PinPadView_pinCount, 4);

        this.style = new PinStyle(typedArray, defStyle);

        // Only built if the base constructor has not already supplied an adapter.
        if (this.adapter == null) {
            this.adapter = new MultiAdapter(getContext(),style);
        }

        int color = this.style.textColor;

        this.resetDelay = 10;

        this.bufferCapacity = 1024;

        // Messages on this router are handled on the main thread.
        this.handler = new MessageRouter(this,Looper.getMainLooper(),(byte)19);

        this.pinText = new StringBuilder();

        this.resetPinStateWhenVerifySuccess = true;

        this.clickListener = new PinKeyListener(this);
    }

    /**
     * An empty or null s acts as backspace, and any other s is appended as one key. Keys typed
     * past pinLength are ignored, and the comparison below runs only on the call that fills the
     * last slot.
     */
    public final void handleInput(String s) {

        StringBuilder textContainer = this.pinText;
        int length = textContainer.length();
        if (TextUtils.isEmpty(s)) {
            if (length > 0) {
                textContainer.deleteCharAt(length - 1);
                PageIndicatorView indicatorView = this.indicator;
                if (indicatorView != null) {
                    indicatorView.setCurrentIndex(textContainer.length());
                }
            }

            // The gesture manager is told the new count only in UNLOCK mode, and in this method
            // only on backspace.
            if (this.isUnlockMode()) {
                GestureViewManager gesturePadView = this.gestureManager;
                if (gesturePadView != null) {
                    gesturePadView.onCountChanged(textContainer.length());
                    return;
                }
            }
        } else if (length < this.pinLength) {
            textContainer.append(s);
            PageIndicatorView indicatorView = this.indicator;
            if (indicatorView != null) {
                indicatorView.setCurrentIndex(textContainer.length());
            }

            // Keys are still stored in NORMAL mode; only the full-PIN check is skipped. Example
            // with pinLength 4: the first three keys return at the length check, and the fourth
            // brings the length to 4 so the check runs.
            if (LockState.NORMAL != this.currentMode) {
                if (textContainer.length() != this.pinLength) {
                    return;
                }

                // UNLOCK mode compares against getPassword, and the other modes compare against
                // mFirstPin once it is set. If that reference string is empty, as getPassword
                // returns with no gesture manager, a full entry does nothing and stays in pinText.
                if (this.isUnlockMode() || !TextUtils.isEmpty(this.mFirstPin)) {
                    String oldP;
                    if (this.isUnlockMode()) {
                        oldP = this.getPassword();
                    } else {
                        oldP = this.mFirstPin;
                    }

                    if (!TextUtils.isEmpty(oldP)) {
                        if (TextUtils.equals(oldP, textContainer.toString())) {
                            // On a match the pad is disabled before the delayed tasks run, so no
                            // further keys arrive in between: the TypedTask runs after resetDelay,
                            // then ResetTask 1 after 100 ms.
                            setEnabled(false);
                            postDelayed(new TypedTask((byte) 13, this, oldP, false), this.resetDelay);
                            this.postDelayed(new ResetTask(this, (byte) 1), 100L);
                        } else {

                            // On a mismatch, the indicator stored under key 2 of the manager's
                            // indicators and the config listener are both reset; pinText itself is
                            // not cleared here.
                            GestureViewManager mgr = this.gestureManager;
                            if (mgr != null) {
                                UnlockConfig cfg = mgr.config;
                                GestureIndicator indicator = (GestureIndicator)((SparseArray)cfg.indicators).get(2);
                                if (indicator != null) {
                                    indicator.reset();
                                }
                                EventListener listener = (EventListener)mgr.config.listener;
                                if (listener != null) {
                                    listener.onReset();
                                }
                            }
                        }
                    }
                } else {
                    // First full entry outside UNLOCK mode: it is stored, ResetTask 0 is posted
                    // after resetDelay, and the next full entry is compared against it.
                    mFirstPin = pinText.toString();

                    postDelayed(new ResetTask(this,(byte)0),resetDelay);
                }
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning false without calling super means no child key sees the touch in NORMAL mode;
        // a null mode still dispatches normally.
        if (this.currentMode == LockState.NORMAL) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * clearFirstPin also drops the stored first entry, which restarts a two-step entry. pinText is
     * emptied only when indicator is set, and indicator must then be a MyPinNumberIndicatorView,
     * whose error state, paint color and index (-1) are reset along with it.
     */
    public final void clearPin(boolean clearFirstPin) {
        if (clearFirstPin) {
            this.mFirstPin = null;
        }
        if (this.indicator != null) {
            StringBuilder pinTextContainer = this.pinText;

            if (pinTextContainer.length() > 0) {
                if (pinTextContainer.length() > 0) {
                    pinTextContainer.delete(0, pinTextContainer.length());
                }

                MyPinNumberIndicatorView pageNumberIndicatorView = (MyPinNumberIndicatorView) this.indicator;
                pageNumberIndicatorView.errorState = false;
                pageNumberIndicatorView.indicatorPaint.setColor(pageNumberIndicatorView.normalColor);
                pageNumberIndicatorView.setCurrentIndex(-1);
            }
        }
    }

    /**
     * Returns an empty string unless a gesture manager is attached and the mode is UNLOCK.
     */
    public String getPassword() {
        if (gestureManager == null || !isUnlockMode()) {
            return "";
        }

        return this.gestureManager.getSavedPassword();
    }

    public boolean getResetPinStateWhenVerifySuccess() {
        return resetPinStateWhenVerifySuccess;
    }

    /**
     * Returns the live builder, so a caller that edits it changes the entered PIN directly.
     */
    public StringBuilder getTextContainer() {
        return pinText;
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message on handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Builds one key view for each entry of the style's keys, in order, and adds it as a
        // child. Entries that produce no view leave no child, so the child indexes after them
        // shift down by one.
        int i = 0;
        while (true) {
            MultiAdapter multiAdapter1 = this.adapter;
            PinStyle pinStyle = (PinStyle) multiAdapter1.secondary;
            if (i >= pinStyle.keys.length) {
                return;
            }
            Context context = (Context) multiAdapter1.primary;
            View inflatedView = null;
            if (context != null) {
                int pressedTextColor = pinStyle.textColor;
                AppCompatTextView keyView = new AppCompatTextView(context);
                String key = pinStyle.keys[i];
                // "null" marks an empty slot in the key layout
                if (!"null".equalsIgnoreCase(key)) {
                    // The del key shows only the delete icon, scaled to 55.6% of keySize; for
                    // example, keySize 90 gives (int) 50.04 = 50 px. It gets no tag, which later
                    // counts it toward lastGapIndex.
                    if ("del".equalsIgnoreCase(key)) {
                        Drawable deleteIcon = pinStyle.deleteIcon;
                        if (deleteIcon != null) {
                            int keySize = pinStyle.keySize;
                            int iconSize;
                            if (keySize > 0) {
                                iconSize = (int) (keySize * 0.556F);
                            } else {
                                iconSize = 0;
                            }
                            Drawable drawable;
                            if (iconSize > 0) {
                                drawable = DrawableUtils.scale(deleteIcon, iconSize, iconSize);
                            } else {
                                drawable = DrawableUtils.scale(deleteIcon, 0, 0);
                            }
                            if (drawable != null) {
                                keyView.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                    } else {
                        keyView.setText(key);
                        keyView.setTag(R.id.pin_number_text, key);
                    }
                    // 17 is Gravity.CENTER.
                    keyView.setGravity(17);
                    keyView.setIncludeFontPadding(false);
                    int textAppearance = pinStyle.textAppearance;
                    if (textAppearance != 0) {
                        keyView.setTextAppearance(textAppearance);
                    }
                    if (pressedTextColor != 0) {
                        // Pressed keys use pressedTextColor, and every other state keeps the color
                        // set so far.
                        keyView.setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_pressed},
                                {android.R.attr.state_pressed}}, new int[]{keyView.getCurrentTextColor(), pressedTextColor}));
                    }
                    Drawable background = pinStyle.keyBackground;
                    int pressedColor = pinStyle.pressedColor;
                    // Without keyBackground, a plain background is made from backgroundColor; if
                    // both are unset the key has no base background.
                    if (background == null) {
                        int backgroundColor = pinStyle.backgroundColor;
                        if (backgroundColor != 0) {
                            background = multiAdapter1.createBackground(backgroundColor, 0);
                        }
                    }
                    // pressedStyle 1 wraps the background in a ripple of pressedColor. Any other
                    // value uses a state list whose pressed state shows a pressedColor drawable,
                    // rounded by cornerRadius when that is positive.
                    if (pressedColor != 0) {
                        if (pinStyle.pressedStyle == 1) {
                            background = new RippleDrawable(ColorStateList.valueOf(pressedColor), background, null);
                        } else {
                            GradientDrawable pressedDrawable = multiAdapter1.createBackground(pressedColor, 0);
                            float cornerRadius = pinStyle.cornerRadius;
                            if (cornerRadius > 0.0F) {
                                pressedDrawable.setCornerRadius(cornerRadius);
                            }
                            StateListDrawable stateListDrawable = new StateListDrawable();
                            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                            stateListDrawable.addState(new int[0], background);
                            background = stateListDrawable;
                        }
                    }
                    keyView.setBackground(background);
                    inflatedView = keyView;
                }
            }
            // firstGapIndex ends at the key index of the last slot without a view and stays -1 if
            // every slot has one; with a null context no views are built, so every index passes
            // through here.
            if (inflatedView == null) {
                firstGapIndex = i;
            } else {
                Object tag = inflatedView.getTag(R.id.pin_number_text);
                String text = tag == null ? "" : tag.toString();
                // Keys with no tag text, such as del, set lastGapIndex; after a gap it is i - 1,
                // which is the child index the view receives. Example with keys 1 to 9, null, 0,
                // del: the null at index 9 sets firstGapIndex to 9, and del at index 11 sets
                // lastGapIndex to 10.
                if (TextUtils.isEmpty(text)) {
                    if (this.firstGapIndex >= 0) {
                        this.lastGapIndex = i - 1;
                    } else {
                        this.lastGapIndex = i;
                    }
                }
                PinKeyListener l = this.clickListener;

                // The same listener handles both clicks and long clicks on every key.
                inflatedView.setOnClickListener(l);
                inflatedView.setOnLongClickListener(l);

                this.addView(inflatedView);
            }
            i++;
        }
    }

    public void setCurrentMode(LockState lockState) {
        this.currentMode = lockState;
    }

    public void setIndicator(PageIndicatorView pageIndicatorView) {
        this.indicator = pageIndicatorView;
    }

    public void setResetPinStateWhenVerifySuccess(boolean resetPinState) {
        this.resetPinStateWhenVerifySuccess = resetPinState;
    }

    @Override
    public final String toString() {
        // Returns the keys typed so far.
        return this.pinText.toString();
    }
}
