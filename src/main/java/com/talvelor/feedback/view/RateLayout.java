/*
 * Shows a row of five rating checkboxes inflated from a layout and turns taps on its tap areas
 * into a star value. Each tap handler first redraws the boxes through updateStars, then passes a
 * value to the registered listener. updateStars checks every box whose content description, read
 * as an integer, is not above the given threshold. getStarValue reads the state back from the
 * boxes, and setStarValue redraws them without notifying the listener.
 */
package com.talvelor.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import applock.lockapps.fingerprint.password.locker.R;

public final class RateLayout extends LinearLayout {

    public static final int DEFAULT_STAR_VALUE = 0;

    public OnStarSelectedListener clickListener;
    public Context context;
    public CheckBox cbRate1, cbRate2, cbRate3, cbRate4, cbRate5;

    public RateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Index 0 puts the inflated content first; the checkbox and tap-area lookups below only
        // find their views once it is attached.
        addView(View.inflate(context, R.layout.view_layout_rate, null), 0);

        this.setGravity(Gravity.CENTER);
        // Clears every checkbox and reports zero.
        findViewById(R.id.view1).setOnClickListener(v -> {
            updateStars(DEFAULT_STAR_VALUE - 1);
            notifyStarSelected(DEFAULT_STAR_VALUE);
        });

        cbRate1 = findViewById(R.id.cb_rate1);
        cbRate2 = findViewById(R.id.cb_rate2);
        cbRate3 = findViewById(R.id.cb_rate3);
        cbRate4 = findViewById(R.id.cb_rate4);
        cbRate5 = findViewById(R.id.cb_rate5);

        findViewById(R.id.view2).setOnClickListener(v -> {
            updateStars(0);
            notifyStarSelected(1);
        });

        findViewById(R.id.view3).setOnClickListener(v -> {
            updateStars(1);
            notifyStarSelected(2);
        });

        findViewById(R.id.view4).setOnClickListener(v -> {
            updateStars(2);
            notifyStarSelected(3);
        });

        findViewById(R.id.view5).setOnClickListener(v -> {
            updateStars(3);
            notifyStarSelected(4);
        });

    }

    public final void updateStars(int selectedValue) {
        updateCheckBox(cbRate1, selectedValue);
        updateCheckBox(cbRate2, selectedValue);
        updateCheckBox(cbRate3, selectedValue);
        updateCheckBox(cbRate4, selectedValue);
        updateCheckBox(cbRate5, selectedValue);
    }

    public final void notifyStarSelected(int selectedValue) {
        // With no listener set, a tap only redraws the boxes.
        if (clickListener != null) {
            clickListener.onStarSelected(selectedValue);
        }
    }

    public final void updateCheckBox(CheckBox cb, int selectedValue) {
        // The content description must hold an integer, or parseInt throws NumberFormatException.
        // Example: with selectedValue 2, a box described as 2 is checked and one described as 3 is
        // cleared.
        int thisCheckBoxDescription = Integer.parseInt(cb.getContentDescription().toString());
        if (thisCheckBoxDescription <= selectedValue) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
    }

    public final int getStarValue() {

        // Checks from the fifth box down, so the highest checked box wins; the method returns 0
        // when none is checked.
        if (cbRate5.isChecked()) {
            return 5;
        } else if (cbRate4.isChecked()) {
            return 4;
        } else if (cbRate3.isChecked()) {
            return 3;
        } else if (cbRate2.isChecked()) {
            return 2;
        } else if (cbRate1.isChecked()) {
            return 1;
        }

        return 0;
    }

    public final void setClickListener(OnStarSelectedListener listener) {
        clickListener = listener;
    }

    public final void setStarValue(int starValueToSet) {
        // Values outside 0 to 4 are ignored and leave the boxes as they are. The threshold passed
        // on is one less, so 3 becomes updateStars(2).
        if (starValueToSet >= DEFAULT_STAR_VALUE && starValueToSet <= 4) {
            updateStars(starValueToSet - 1);
        }
    }

    public interface OnStarSelectedListener {
        void onStarSelected(int starValueSelected);
    }

}
