package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimationUpdateListener;
import unnamed.ResultCallback;

/** One star of the rating row: drawn filled when checked, outlined when not; checking can pop it in. */
public class StarCheckView extends View {
    private static final int CHECKED_COLOR = Color.parseColor("#FFFFC300");
    private static final int UNCHECKED_COLOR = Color.parseColor("#FFD5D8E0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean checked;
    private int position;
    private ValueAnimator animator;
    private ResultCallback onAnimationEnd;

    public StarCheckView(Context context) {
        this(context, null);
    }

    public StarCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Index of this star in its row. */
    public void setPosition(int position) {
        this.position = position;
    }

    /** Called with this view when a check animation ends. */
    public void setOnAnimationEnd(ResultCallback callback) {
        this.onAnimationEnd = callback;
    }

    public void setCheck(boolean checked) {
        c(checked, false);
    }

    /** Sets the checked state; with animate, a newly checked star grows from nothing to full size. */
    public void c(boolean checked, boolean animate) {
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (checked && animate) {
            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1.2f, 1f);
            anim.setDuration(300);
            anim.addUpdateListener(new AnimationUpdateListener(this, (byte) 8));
            anim.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animator == animation) {
                        animator = null;
                    }
                    if (!cancelled && onAnimationEnd != null) {
                        onAnimationEnd.onResult(StarCheckView.this);
                    }
                }
            });
            animator = anim;
            anim.start();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float scale = animator != null ? (Float) animator.getAnimatedValue() : 1f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float outer = Math.min(w, h) / 2f * scale;
        float inner = outer * 0.45f;
        path.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0) ? outer : inner;
            float x = cx + (float) (Math.cos(angle) * r);
            float y = cy + (float) (Math.sin(angle) * r);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(CHECKED_COLOR);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(2f, outer * 0.08f));
            paint.setColor(UNCHECKED_COLOR);
        }
        canvas.drawPath(path, paint);
    }
}
