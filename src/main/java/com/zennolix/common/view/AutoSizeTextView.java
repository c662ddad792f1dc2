package com.zennolix.common.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text, from the largest size down to the smallest size set, until the text
 * fits its width within its maximum number of lines.
 */
public class AutoSizeTextView extends AppCompatTextView {
    private float cusMaxTextSize;
    private float cusMinTextSize;
    private float maxTextSize;
    private boolean fitMeasuredLayout;

    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
    }

    /** Upper bound in pixels for the fitted size. */
    public void setCusMaxTextSize(float px) {
        cusMaxTextSize = px;
        requestLayout();
    }

    /** Lower bound in pixels for the fitted size. */
    public void setCusMinTextSize(float px) {
        cusMinTextSize = px;
        requestLayout();
    }

    /** The size in pixels the text starts from before it is shrunk. */
    public void setMaxTextSize(float px) {
        maxTextSize = px;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /** When set, the text is fitted again at each measure pass. */
    public void setFitMeasuredLayout(boolean fit) {
        fitMeasuredLayout = fit;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fitMeasuredLayout && fitText(getMeasuredWidth())) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            fitText(w);
        }
    }

    /** Sets the largest size that fits; returns whether the size changed. */
    private boolean fitText(int viewWidth) {
        int width = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        CharSequence text = getText();
        if (width <= 0 || text == null || text.length() == 0) {
            return false;
        }
        float high = cusMaxTextSize > 0 ? cusMaxTextSize : maxTextSize;
        if (high <= 0) {
            high = getTextSize();
        }
        float low = cusMinTextSize > 0 ? Math.min(cusMinTextSize, high) : 1f;
        int maxLines = getMaxLines() > 0 ? getMaxLines() : Integer.MAX_VALUE;
        TextPaint paint = new TextPaint(getPaint());
        float size = high;
        while (size > low && !fits(text, paint, size, width, maxLines)) {
            size = Math.max(low, size - 0.5f);
        }
        if (Math.abs(size - getTextSize()) < 0.01f) {
            return false;
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return true;
    }

    private static boolean fits(CharSequence text, TextPaint paint, float size, int width, int maxLines) {
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .build();
        if (layout.getLineCount() > maxLines) {
            return false;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > width) {
                return false;
            }
        }
        return true;
    }
}
