/*
 * Catches key events before the input method handles them and calls the listener's onKeyBoardHide
 * on a back-key release. The event still goes on to the superclass, so the keyboard closes as
 * usual.
 */
package com.zennolix.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.ResizeCallback;

/**
 * An edit text that tells its listener when the soft keyboard is closed with the back key.
 */
public class CusEditText extends AppCompatEditText {
    private ResizeCallback keyBoardHideListener;

    public CusEditText(Context context) {
        super(context);
    }

    public CusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyBoardHideListener(ResizeCallback listener) {
        this.keyBoardHideListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP of back fires, so one press calls the listener once rather than on
        // both down and up. With no listener set, nothing is called.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && keyBoardHideListener != null) {
            keyBoardHideListener.onKeyBoardHide();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
