package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Arrays;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * How the keys of a PIN keypad look, read from its styled attributes. keys lists the key
 * labels in order: "null" leaves a slot empty and "del" is the delete key.
 */
public final class PinStyle {
    public static final String[] DEFAULT_KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "null", "0", "del"};

    public String[] keys;
    /** The digits of the digit keys, in key order; GestureViewManager shuffles them in place. */
    public final int[] digits;
    public final int textColor;
    public final Drawable deleteIcon;
    public final int keySize;
    public final int textAppearance;
    public final Drawable keyBackground;
    public final int pressedColor;
    public final int backgroundColor;
    public final int pressedStyle;
    /** 1 draws the keys as circles, any other value as rectangles. */
    public final int shape;
    public final float cornerRadius;

    public PinStyle(TypedArray typedArray, int defStyle) {
        CharSequence[] labels = typedArray.getTextArray(R.styleable.PinPadView_pinKeys);
        if (labels == null || labels.length == 0) {
            keys = DEFAULT_KEYS.clone();
        } else {
            keys = new String[labels.length];
            for (int index = 0; index < labels.length; index++) {
                keys[index] = String.valueOf(labels[index]);
            }
        }
        int count = 0;
        int[] found = new int[keys.length];
        for (String key : keys) {
            if (!key.isEmpty() && TextUtils.isDigitsOnly(key)) {
                found[count++] = Integer.parseInt(key);
            }
        }
        digits = Arrays.copyOf(found, count);
        textColor = typedArray.getColor(R.styleable.PinPadView_pinTextColor, 0);
        deleteIcon = typedArray.getDrawable(R.styleable.PinPadView_pinDeleteIcon);
        keySize = typedArray.getDimensionPixelSize(R.styleable.PinPadView_pinKeySize, 0);
        textAppearance = typedArray.getResourceId(R.styleable.PinPadView_pinTextAppearance, 0);
        keyBackground = typedArray.getDrawable(R.styleable.PinPadView_pinKeyBackground);
        pressedColor = typedArray.getColor(R.styleable.PinPadView_pinPressedColor, 0);
        backgroundColor = typedArray.getColor(R.styleable.PinPadView_pinBackgroundColor, 0);
        pressedStyle = typedArray.getInt(R.styleable.PinPadView_pinPressedStyle, 0);
        shape = typedArray.getInt(R.styleable.PinPadView_pinPressedShape, 0);
        cornerRadius = typedArray.getDimension(R.styleable.PinPadView_pinCornerRadius, 0f);
    }
}
