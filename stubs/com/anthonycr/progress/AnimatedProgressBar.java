/*
 * Stand-in for com.anthonycr.progress.AnimatedProgressBar (library animated-progress, not served
 * by the registry): a horizontal progress bar from 0 to 100 that animates to each new progress.
 */
package com.anthonycr.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimatedProgressBar extends ProgressBar {
    public AnimatedProgressBar(Context context) {
        this(context, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress, true);
    }
}
