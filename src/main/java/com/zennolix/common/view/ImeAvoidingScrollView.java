package com.zennolix.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import unnamed.TaskRunnable2;

/**
 * A scroll view that keeps the focused field, or the reveal view when it is shown, above the
 * keyboard: when the keyboard opens or grows it scrolls that view into sight.
 */
public class ImeAvoidingScrollView extends NestedScrollView {
    /** The scroll offset kept when no view needs revealing. */
    public static final int defaultValue = 0;

    /** Shown in place of the focused view when it is visible, e.g. the confirm button under a form. */
    public View anchorView;
    /** The keyboard height in pixels; Integer.MAX_VALUE until the window reports it. */
    public int imeHeight = Integer.MAX_VALUE;
    private final Runnable reveal = new TaskRunnable2(this, (byte) 2);

    public ImeAvoidingScrollView(Context context) {
        this(context, null);
    }

    public ImeAvoidingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            boolean grew = imeHeight == Integer.MAX_VALUE ? height > 0 : height > imeHeight;
            imeHeight = height;
            if (grew) {
                removeCallbacks(reveal);
                post(reveal);
            }
            return insets;
        });
    }

    public void setRevealView(View view) {
        this.anchorView = view;
    }
}
