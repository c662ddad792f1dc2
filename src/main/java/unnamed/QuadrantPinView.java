/*
 * Draws a square pad split into four quadrants and turns each press into a digit appended to
 * clickSequence: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. A nonzero pwdLength
 * reports the sequence on release once reached; with pwdLength 0, maxSize stops appending and
 * reports on each further press. Reports go through the listener's onQueryChanged, while each
 * recorded press also drives the listener's PatternLockLayout target directly, adding a dot and
 * clearing stale error state. The finished flag and an optional timeout task wrap this touch loop.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 四象限点击输入视图，记录点击序列
 */
public final class QuadrantPinView extends View {
    public OnQuadrantClickListener quadrantListener;
    public String clickSequence = "";
    /**
     * When positive, timeoutTask is removed on each press and reposted with this delay on each
     * release.
     */
    public long timeLimit;
    public int pwdLength;
    /**
     * Read only when pwdLength is 0, and 0 here disables the limit.
     */
    public int maxSize;
    /**
     * While true, onTouchEvent returns false at once and nothing is recorded.
     */
    public boolean finished;
    /**
     * When true, the next press starts a fresh sequence.
     */
    public boolean error;

    public Bitmap topLeftBitmap;
    public Bitmap topRightBitmap;
    public Bitmap bottomLeftBitmap;
    public Bitmap bottomRightBitmap;
    public Bitmap upperBitmap;
    public Bitmap middleBitmap;
    public Bitmap lowerBitmap;

    public TaskRunnable timeoutTask;

    public QuadrantPinView(Context context) {
        super(context);
    }

    public final void clearSequence() {
        clickSequence = "";
        invalidate();
    }

    public String getClickSequence() {
        return clickSequence;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // 外边框
        float outLeft = DensityUtils.dpToPx(30);
        float outRight = w - outLeft;
        float outTop = outLeft;
        float outBottom = h - outTop;

        float outWidth = outRight - outLeft;
        float outHeight = outBottom - outTop;

        // Example: if dpToPx(30) returns 30, a 300-pixel view gives an outer box from 30 to 270,
        // 240 wide; a view 60 pixels wide or less draws nothing.
        if (outWidth <= 0 || outHeight <= 0) {
            return;
        }

        // 内边框
        float inset = DensityUtils.dpToPx(30);
        // The inner box is inset a further 30 dp per side; with the same numbers it spans 60 to
        // 240, and views of 120 pixels or less stop here.
        float inLeft = outLeft + inset;
        float inRight = w - inLeft;
        float inTop = outTop + inset;
        float inBottom = h - inTop;

        float inWidth = inRight - inLeft;
        float inHeight = inBottom - inTop;

        if (inWidth <= 0 || inHeight <= 0) {
            return;
        }

        float strokeWidth = DensityUtils.dpToPx(4);
        DensityUtils.dpToPx(50);

        Paint paint = new Paint();
        paint.setAntiAlias(true);                   // 设置抗锯齿
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0x4DFFFFFF);                 // 30%透明度的白色
        paint.setStyle(Paint.Style.STROKE);         // 线
        paint.setStrokeCap(Paint.Cap.BUTT);         // 矩形线头

        Paint tmpPaint = new Paint(paint);
        tmpPaint.setStrokeWidth(strokeWidth);
        tmpPaint.setStrokeCap(Paint.Cap.BUTT);

        // 绘制中间
        tmpPaint = new Paint(paint);
        tmpPaint.setStrokeWidth(DensityUtils.dpToPx(10));
        tmpPaint.setStrokeCap(Paint.Cap.ROUND);
        float m1 = DensityUtils.dpToPx(4);

        RectF clipRect;
        Bitmap deliverBitmap;
        // m1 is the bar thickness; this vertical bar runs from the inner top to just above the
        // centre, leaving an m1 gap there.
        clipRect = new RectF(inLeft + inWidth / 2 - m1 / 2, inTop, inLeft + inWidth / 2 + m1 / 2, inTop + inHeight / 2 - m1 / 2);
        deliverBitmap = upperBitmap;
        if (deliverBitmap != null) {
            canvas.drawBitmap(deliverBitmap, null, clipRect, null);
        }

        // middleBitmap fills the vertical bar below the centre gap, down to inBottom.
        clipRect = new RectF(inLeft + inWidth / 2 - m1 / 2, inTop + inHeight / 2 + m1 / 2, inLeft + inWidth / 2 + m1 / 2, inBottom);
        deliverBitmap = middleBitmap;
        if (deliverBitmap != null) {
            canvas.drawBitmap(deliverBitmap, null, clipRect, null);
        }

        // lowerBitmap spans the full inner width as a horizontal bar m1 tall through the centre.
        clipRect = new RectF(inLeft, inTop + inHeight / 2 - m1 / 2, inRight, inTop + inHeight / 2 + m1 / 2);
        deliverBitmap = lowerBitmap;
        if (deliverBitmap != null) {
            canvas.drawBitmap(deliverBitmap, null, clipRect, null);
        }

        // 画边角
        float cornerSize = Math.min(DensityUtils.dpToPx(50), Math.min(outWidth / 2.5f, outHeight / 2.5f));
        if (cornerSize > DensityUtils.dpToPx(10)) {

            clipRect = new RectF(outLeft, outTop, outLeft + cornerSize, outTop + cornerSize);
            deliverBitmap = topLeftBitmap;
            canvas.drawBitmap(deliverBitmap, null, clipRect, null);

            clipRect = new RectF(outRight - cornerSize, outTop, outRight, outTop + cornerSize);
            deliverBitmap = topRightBitmap;
            canvas.drawBitmap(deliverBitmap, null, clipRect, null);

            clipRect = new RectF(outLeft, outBottom - cornerSize, outLeft + cornerSize, outBottom);
            deliverBitmap = bottomLeftBitmap;
            canvas.drawBitmap(deliverBitmap, null, clipRect, null);

            clipRect = new RectF(outRight - cornerSize, outBottom - cornerSize, outRight, outBottom);
            deliverBitmap = bottomRightBitmap;
            canvas.drawBitmap(deliverBitmap, null, clipRect, null);
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Forces a square: a measured 400 by 600 becomes 400 by 400, a side under 140 dp is raised
        // to 140 dp, and the 420 dp cap is applied last, so it wins.
        int minSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        minSize = Math.max(minSize, DensityUtils.dpToPx(140));

        // 竖屏且屏幕类型为 2 时，限制最大尺寸
        Configuration cg = getResources().getConfiguration();
        if (cg.orientation == Configuration.ORIENTATION_PORTRAIT && StringUtils.getScreenLayoutType(getContext()) == 2) {
            minSize = Math.min(minSize, DensityUtils.dpToPx(420));
        }

        setMeasuredDimension(minSize, minSize);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        TaskRunnable timeoutTask = this.timeoutTask;
        if (finished) {
            return false;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (timeLimit > 0) {
                ThreadUtils.mainHandler.removeCallbacks(timeoutTask);
            }
            if (error) {
                clearSequence();
            }

            // 已达到最大长度时不再记录点击，直接回调当前序列
            if (pwdLength == 0 && maxSize != 0 && clickSequence.length() >= maxSize) {
                if (quadrantListener != null) {
                    ((QuadrantClickHandler) quadrantListener).onQueryChanged(clickSequence);
                }
                invalidate();
                return true;
            }

            float x, y;
            x = motionEvent.getX();
            y = motionEvent.getY();
            int w = getWidth(), h = getHeight();

            int col;
            // Example: in a 200-by-200 view a press at (150, 50) is right and top, giving 1; the
            // halves use integer division of the size.
            if (x < w / 2) {
                col = y < h / 2 ? 0 : 2;
            } else {
                col = y < h / 2 ? 1 : 3;
            }
            // The index and current sequence go to Logger2.appendNumber with a fresh builder, and
            // its result replaces clickSequence.
            clickSequence = Logger2.appendNumber(col, clickSequence, new StringBuilder());

            if (quadrantListener != null) {
                // The listener must be a QuadrantClickHandler whose target is a PatternLockLayout,
                // or these casts throw.
                PatternLockLayout patternLock = (PatternLockLayout) ((QuadrantClickHandler) quadrantListener).target;
                Runnable inputStartedListener = patternLock.inputStartedListener;
                View tipView = patternLock.tipView;
                ViewGroup dotContainer = patternLock.dotContainer;
                QuadrantPinView patternView = patternLock.patternView;

                if (inputStartedListener != null) {
                    inputStartedListener.run();
                }
                // A previous error is cleared: tip hidden, error reset, dots removed and the
                // pending lowerListener callback cancelled.
                if (patternView.error) {
                    if (tipView != null) {
                        tipView.setVisibility(GONE);
                    }
                    patternView.setError(false);
                    dotContainer.removeAllViews();

                    ThreadUtils.mainHandler.removeCallbacks(patternLock.lowerListener);
                }

                /*
                 * 序列已追加本次点击，而圆点容器尚未添加对应的点，所以这里给子视图个数加一
                 */
                if (patternView.getClickSequence().length() != dotContainer.getChildCount() + 1) {
                    // On a mismatch the pending upperListener callback is cancelled and the tip
                    // and all dots are cleared before the new dot is added.
                    ThreadUtils.mainHandler.removeCallbacks(patternLock.upperListener);
                    if (tipView != null) {
                        tipView.setVisibility(GONE);
                    }
                    dotContainer.removeAllViews();
                }
                if (AppLockManager.getInstance(patternLock.context).isInputVibrationEnabled()) {
                    try {
                        // The flags make the feedback ignore the view and system haptic settings,
                        // leaving only the app's vibration setting in charge; any throwable is
                        // printed and input continues.
                        patternView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                patternLock.addNormalDot(col);
                if (patternLock.bottomAligned && TextUtils.isEmpty(patternLock.hintText)) {
                    // With a bottom-aligned layout and no hint text, the lock model is told input
                    // is complete once the sequence reaches minSize.
                    patternLock.lockModel.setInputComplete(patternView.getClickSequence().length() >= patternLock.minSize);
                }
            }
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (timeLimit > 0) {
                // Posting on release rather than press means the timeout cannot run while a finger
                // is held down.
                ThreadUtils.postDelayed(timeoutTask, timeLimit);
            }

            // 达到密码长度时回调当前序列
            if (pwdLength != 0 && clickSequence.length() >= pwdLength) {
                if (quadrantListener != null) {
                    ((QuadrantClickHandler) quadrantListener).onQueryChanged(clickSequence);
                }
            }
            return true;
        } else {
            return super.onTouchEvent(motionEvent);
        }
        invalidate();
        return true;
    }

    /**
     * @param pwdLength 设定密码长度
     */
    public void setPwdLength(int pwdLength) {
        this.pwdLength = pwdLength;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setOnQuadrantClickListener(OnQuadrantClickListener quadrantListener) {
        this.quadrantListener = quadrantListener;
    }
}
