/*
 * Shows a bitmap in a full-size ImageView under a ClipView overlay and lets the user pan and
 * pinch-zoom it by editing an image matrix. A bitmap arrives through setImageSrc, which hands the
 * file path to a TaggedRunnable on an executor, through setImageSrcBitmap after the next global
 * layout, or again through onLayout. setBitmap installs it once the view has a size, and
 * centerImage computes a cover scale. Each touch move rebuilds imageMatrix from savedMatrix, and
 * fitToBounds then shifts it so the image keeps covering the area inside the paddings. After
 * loading, setBitmap updates the ThemeDetailActivity held as the load listener's target.
 */
package applock.lockapps.fingerprint.password.locker.view.clipe;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.OneShotLayoutListener;
import unnamed.StringUtils;
import unnamed.ThreadUtils;
import unnamed.LoadListener;
import unnamed.DebugLog;
import unnamed.ViewClickHandler;
import unnamed.TaggedRunnable;
import unnamed.MultiCallbackAdapter;
import unnamed.ClipViewAttrs;
import unnamed.ThemeDetailTask;
import unnamed.ClipShape;
import unnamed.ClipView;

public class ClipViewLayout extends RelativeLayout {
    /**
     * mode holds one of these: NONE makes moves ignored, DRAG pans relative to startPoint, and
     * ZOOM scales about midPoint.
     */
    public static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    public final Context context;
    public Bitmap bitmap;
    /**
     * Size of imageView at the last centering; zero makes centerImage center on the bitmap's
     * middle instead of keeping the old view center.
     */
    public int lastWidth;
    public int lastHeight;
    /**
     * imageMatrix is the live transform shown by imageView; savedMatrix is the snapshot taken when
     * a gesture starts, so each move is computed from it rather than piling up.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();

    public byte mode = MODE_NONE;
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public float oldDist = 1f;
    /**
     * Left and right inset that fitToBounds keeps covered; verticalPadding is taken from the clip
     * rect top during gestures and reset to 0 by centerImage.
     */
    public final float horizontalPadding;
    public float verticalPadding;
    public final float[] matrixValues = new float[9];
    /**
     * minScale is the cover scale from centerImage; maxScale becomes the larger of 8 and eight
     * times minScale.
     */
    public float minScale;
    public float maxScale=8f;

    public final ImageView imageView;
    public ClipView clipView;
    public boolean checkHeight = false;
    public boolean autoResize = false;
    public LoadListener loadListener;
    /**
     * Set once setBitmap has displayed a bitmap; until then onLayout retries setBitmap.
     */
    public boolean initialized = false;

    public ClipViewLayout(Context context){
        this(context,null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context=context;
        // Attribute indices 2, 0 and 1 of ClipViewAttrs.ATTRS give padding, border width and clip
        // type; both sizes default to 1 dp and the type to 1.
        TypedArray typedArray= context.obtainStyledAttributes(attrs, ClipViewAttrs.ATTRS);
        horizontalPadding=typedArray.getDimensionPixelSize(
                2,
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1, getResources().getDisplayMetrics()));
        int borderWidth=typedArray.getDimensionPixelSize(
                0,
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1, getResources().getDisplayMetrics()));
        int clipType=typedArray.getInt(1,1);
        typedArray.recycle();

        // Set up the clip overlay and its paints
        ClipView view = new ClipView(context, null, 0);
        Paint paint = view.paint = new Paint();
        Paint borderPaint = new Paint();
        view.borderPaint = borderPaint;
        ClipShape defaultShape = view.clipType = ClipShape.CIRCLE;
        paint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Color 0 is fully transparent, so this border paint draws nothing visible as set here.
        borderPaint.setColor(0);
        borderPaint.setStrokeWidth(view.clipBorderWidth);
        borderPaint.setAntiAlias(true);
        // DST_OUT removes destination pixels wherever the source is drawn and keeps the rest.
        view.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        clipView = view;
        // Type 1 keeps the circle shape; any other value selects square.
        view.setClipType(clipType != 1 ? ClipShape.SQUARE : defaultShape);
        clipView.setClipBorderWidth(borderWidth);
        clipView.setmHorizontalPadding(horizontalPadding);
        imageView=new ImageView(context);

        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // Added after the image, so the clip overlay is drawn on top of it.
        addView(imageView,params);
        addView(clipView,params);


    }


    /**
     * Scales the bitmap to cover the view and keeps the point at the old view center. Example:
     * bitmap 1000x500 in a 400x400 view on first use gives minScale max(0.4, 0.8) = 0.8, dx = 200
     * - 500*0.8 = -200, dy = 200 - 250*0.8 = 0, maxScale 8. Does nothing without a size or a
     * bitmap.
     */
    public final void centerImage() {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        float[] lastCenterPoint = { bitmap.getWidth() / 2f,bitmap.getHeight() / 2f };
        float relativeScale = 1f;
        // On a resize, the old screen center is mapped back to bitmap coordinates and the zoom
        // above minimum is kept: scale 1.6 with minScale 0.8 gives relativeScale 2.
        if (lastWidth > 0 && lastHeight > 0 && minScale > 0) {
            Matrix invMatrix = new Matrix();
            if (imageMatrix.invert(invMatrix)) {
                float[] lastScreenCenter = {lastWidth / 2f,lastHeight / 2f };
                invMatrix.mapPoints(lastCenterPoint, lastScreenCenter);
                float currentScale = getScale();
                relativeScale = Math.max(1f, currentScale / minScale);
            }
        }
        float scaleX = width / (float) bitmap.getWidth();
        float scaleY = height / (float) bitmap.getHeight();
        minScale = Math.max(scaleX, scaleY);
        float finalScale = minScale * relativeScale;
        float dx = width / 2f - lastCenterPoint[0] * finalScale;
        float dy = height / 2f - lastCenterPoint[1] * finalScale;
        maxScale = Math.max(8f, minScale * 8f);
        imageMatrix.reset();
        imageMatrix.setScale(finalScale, finalScale);
        imageMatrix.postTranslate(dx, dy);
        lastWidth = width;
        lastHeight = height;
        // Cleared so fitToBounds here clamps against the full height.
        verticalPadding=0;
        fitToBounds();
        // Synced so the next gesture starts from the centered state.
        savedMatrix.set(imageMatrix);
        mode = MODE_NONE;
        imageView.setImageMatrix(imageMatrix);
    }


    /**
     * Maps the drawable's intrinsic bounds through the matrix; without a drawable the result is an
     * empty rect at the origin.
     */
    public final RectF getImageRect(Matrix matrix) {
        RectF rect = new RectF();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }

        return rect;
    }

    public final float getScale() {
        imageMatrix.getValues(matrixValues);
        // Every scale applied here is uniform with no rotation, so the X scale equals the Y scale.
        return matrixValues[Matrix.MSCALE_X];
    }


    /**
     * Distance between the first two pointers; a failed pointer lookup yields 0, which the
     * callers' greater-than-10 checks reject.
     */
    public static float getDistance(MotionEvent event) {
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e) {
            return 0f;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // setBitmap stores the bitmap before it checks the size, so a bitmap deferred for lack of
        // size is installed here; later size changes only recenter.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (!initialized) {
                setBitmap(bitmap);
            } else if (lastWidth != imageView.getWidth() || lastHeight != imageView.getHeight()) {
                centerImage();
            }
        }
    }

    /**
     * Always returns true, so this layout receives every event of a gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                mode = MODE_DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Starts from the snapshot and adds the total offset since ACTION_DOWN.
                    imageMatrix.set(savedMatrix);
                    RectF imgFrame = getImageRect(imageMatrix);
                    float dx = event.getX() - startPoint.x;
                    float dy = event.getY() - startPoint.y;
                    // When the image is shorter than the view, a move that would push an edge out
                    // is cut to align that edge: top 50, bottom 350, height 400 and dy -80 give dy
                    // -50, so top lands on 0.
                    if (checkHeight) {
                        if (imgFrame.bottom - imgFrame.top < getHeight()) {
                            if (imgFrame.top + dy < 0 || imgFrame.bottom + dy > getHeight()) {
                                if (dy < 0) {
                                    dy = 0 - imgFrame.top;
                                } else {
                                    dy = getHeight() - imgFrame.bottom;
                                }
                            }
                        }
                    }
                    // Vertical bound for fitToBounds becomes the clip window's top.
                    verticalPadding = clipView.getClipRect().top;
                    // At exactly minScale, vertical movement is dropped and only horizontal
                    // panning applies.
                    imageMatrix.postTranslate(dx, getScale() == minScale ? 0 : dy);
                    fitToBounds();
                } else if (mode == MODE_ZOOM) {
                    float scale = getScale();
                    float distance = getDistance(event);
                    // Readings of 10 px or less are skipped, so factor never comes from a
                    // near-zero distance.
                    if (distance > 10f) {
                        float factor = distance / oldDist;
                        // Shrinking starts from the snapshot only while above minScale. Below it,
                        // the current matrix is scaled by minScale/scale (the large multipliers
                        // cancel): scale 0.7 and minScale 0.8 give about 1.1429, which returns it
                        // to 0.8.
                        if (factor< 1) {
                            if (scale > minScale) {
                                imageMatrix.set(savedMatrix);
                                verticalPadding = clipView.getClipRect().top;
                                imageMatrix.postScale(factor, factor, midPoint.x, midPoint.y);
                            } else if (scale < minScale) {
                                factor = minScale * 10000000 / (scale * 10000000);
                                imageMatrix.postScale(factor, factor, midPoint.x, midPoint.y);
                            }
                            fitToBounds();
                        } else if (scale <= maxScale) {
                            imageMatrix.set(savedMatrix);
                            verticalPadding = clipView.getClipRect().top;
                            imageMatrix.postScale(factor, factor, midPoint.x, midPoint.y);
                        }
                    }
                }
                // Applied for every move, including in MODE_NONE.
                imageView.setImageMatrix(imageMatrix);
                break;

            case MotionEvent.ACTION_UP:
                savedMatrix.getValues(new float[9]);
                // If any edge leaves a gap, the image grows by view height over image height about
                // the last pinch midpoint: image height 300 in a 400 view gives 1.333. A taller
                // image gets 1, so only fitToBounds shifts it.
                if (autoResize) {
                    RectF rect = getImageRect(imageMatrix);
                    if (rect.top > 0 || rect.bottom < getHeight() || rect.left > 0  || rect.right < getWidth()) {
                        float tempScale = getHeight() / (rect.bottom - rect.top);
                        tempScale = tempScale <= 1 ? 1 : tempScale;
                        imageMatrix.postScale(tempScale, tempScale, midPoint.x, midPoint.y);
                        fitToBounds();
                        imageView.setImageMatrix(imageMatrix);
                    }
                }
                break;

            // Lifting one finger ends both zoom and drag; the remaining finger does nothing until
            // the next ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The finger distance becomes the baseline for later factors and the midpoint
                // stays fixed as the pivot; zoom starts only when the fingers are more than 10 px
                // apart.
                if ((oldDist = getDistance(event)) > 10f) {
                    savedMatrix.set(imageMatrix);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = MODE_ZOOM;
                }
                break;
        }

        return true;
    }

    /**
     * Corrects an axis only when the image spans at least the inner area; the right/bottom check
     * overrides the left/top one. Example: width 400, padding 1, rect from 20 to 600 gives deltaX
     * -19, moving the left edge to 1.
     */
    public final void fitToBounds() {
        RectF rect = getImageRect(imageMatrix);
        View contentView=imageView;
        int width = contentView.getWidth();
        int height = contentView.getHeight();
        float deltaX = 0f;
        float deltaY = 0f;
        if (rect.width() >= (width - 2 * horizontalPadding)) {
            if (rect.left > horizontalPadding) {
                deltaX = -rect.left + horizontalPadding;
            }
            if (rect.right < width - horizontalPadding) {
                deltaX = width - horizontalPadding - rect.right;
            }
        }
        if (rect.height() >= (height - 2 * verticalPadding)) {
            if (rect.top > verticalPadding) {
                deltaY = -rect.top + verticalPadding;
            }
            if (rect.bottom < height - verticalPadding) {
                deltaY = height - verticalPadding - rect.bottom;
            }
        }
        imageMatrix.postTranslate(deltaX, deltaY);
    }

    public void setImageSrc(final String filePath) {
        imageView.getViewTreeObserver();
        StringUtils.decodeString("", "");
        DebugLog.trace();
        if (loadListener != null) {
            // The listener must be a MultiCallbackAdapter whose target is a ThemeDetailActivity,
            // or the casts throw ClassCastException.
            BaseBottomSheetDialog dialog = ((ThemeDetailActivity) ((MultiCallbackAdapter) loadListener).target).loadingDialog;
            if (dialog != null)
                dialog.show();
        }
        // Shared with the runnable running on the executor.
        final AtomicReference<Bitmap> reference = new AtomicReference<Bitmap>();
        ThreadUtils.getExecutor(-1).execute(new TaggedRunnable(this, reference, filePath));
    }

    public void setImageSrcBitmap(final Bitmap bitmap) {
        // The listener receives this layout and the bitmap, and waits for imageView's next global
        // layout.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(this, bitmap));
    }

    public final void setBitmap(final Bitmap bitmap) {
        // Ignored while the hosting activity is finishing or destroyed.
        if (isActivityDestroyed())
            return;
        this.bitmap = bitmap;
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        if (width <= 0 || height <= 0) {
            requestLayout();
            return;
        }
        // Zeroed so centerImage centers the new bitmap at minimum scale instead of keeping the old
        // view.
        lastWidth = 0;
        lastHeight = 0;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageBitmap(bitmap);
        centerImage();
        initialized = true;
        if (loadListener != null) {
            ThemeDetailActivity activity = (ThemeDetailActivity) ((MultiCallbackAdapter) loadListener).target;
            // The bitmap is already shown, but the loading dialog stays up until the task posted
            // after 300 ms takes over.
            if (activity.delayLoadCallback && !activity.loadCallbackReady) {
                // Not ready for the result yet; try again shortly
                ThreadUtils.postDelayed(new ThemeDetailTask(activity, (byte) 7), 300L);
                return;
            }
            BaseBottomSheetDialog dialog = activity.loadingDialog;
            if (dialog != null)
                dialog.dismiss();
            // Shows the action view and attaches a click handler only when the activity allows
            // actions.
            if (activity.shouldShowActions()) {
                View actionView = activity.actionView;
                if (actionView != null)
                    actionView.setVisibility(View.VISIBLE);
                View actionButton = activity.actionButton;
                if (actionButton != null)
                    actionButton.setOnClickListener(new ViewClickHandler(activity, (byte) 26));
            }
        }
    }

    public final boolean isActivityDestroyed() {
            // Returns false for a context that is not an Activity.
            return context!=null&& context instanceof Activity && (((Activity)context).isFinishing()
                || ((Activity)context).isDestroyed());
    }


    public void setCheckHeight(boolean val) {
        checkHeight = val;
    }

    public void setAutoResize(boolean val) {
        autoResize = val;
    }

    public void setLoadListener(LoadListener l) {
        loadListener = l;
    }

    public void setClipView(ClipView clipView) {
        // Replaces only the field; the ClipView added in the constructor stays a child and keeps
        // drawing.
        this.clipView = clipView;
    }

    public ClipView getClipView() {
        return clipView;
    }




}
