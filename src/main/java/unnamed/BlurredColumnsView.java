/*
 * Draws the given bitmaps as four vertical columns, rotated 30 degrees and shifted sideways, and
 * can blur a strip of width sideBlurWidth at the left and right edges. Images are placed into
 * columns by setImages in contiguous blocks or by addImages round-robin. onMeasure derives the
 * column width and item height from baseWidth. The first onDraw after a reset records startTime
 * and posts one ScrollRunnable. Drawing then takes one of two paths: a software blur of a
 * downscaled snapshot, or, on API 31+ with hardware acceleration, two RenderNodes with a blur
 * effect. stopAnimation and onDetachedFromWindow remove pending runnables and drop the cached
 * blur.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BlurredColumnsView extends View {
    /**
     * Set in onMeasure; columnWidth is the width of each tile and itemHeight is its height, and
     * drawColumns places every tile with both.
     */
    public int columnWidth;
    public int baseWidth;
    public int itemHeight;
    /**
     * Width of each blurred edge strip. A value of 0 turns the blur off, and a non-zero value also
     * changes how onMeasure picks the width.
     */
    public int sideBlurWidth;
    /**
     * animationPosted ensures the first onDraw after a reset posts at most one ScrollRunnable;
     * resetAnimation and stopAnimation clear it.
     */
    public boolean running;
    public boolean animationPosted;
    /**
     * Both runnables are removed from the view's queue by stopAnimation and then set to null.
     */
    public ScrollRunnable scrollRunnable;
    public ScrollRunnable pendingRunnable;
    /**
     * images is the flat list of every bitmap shown, and columns holds four lists that split the
     * same bitmaps between the four columns.
     */
    public final ArrayList images;
    public final ArrayList columns;
    /**
     * Vertical offset of each of the four columns, added to every tile position in drawColumns;
     * the constructor sets each one to 0.
     */
    public final int[] columnOffsets;
    public final Paint paint;
    public final Rect srcRect;
    public final Rect dstRect;
    public static final ExecutorService executor;
    /**
     * Cached software-blurred snapshot, rebuilt at most once every 100 ms of uptime, as measured
     * against lastBlurTime.
     */
    public Bitmap blurBitmap;
    public long lastBlurTime;
    /**
     * A value of -1 means timing has not started; the next onDraw stores the current time here.
     */
    public long startTime;
    /**
     * Holds the two RenderNodes used by the hardware blur path; it is created lazily in onDraw and
     * dropped on detach.
     */
    public ValueHolder renderNodes;

    static {
        StringUtils.decodeString("", "");
        executor = Executors.newSingleThreadExecutor();
    }

    public BlurredColumnsView(SubscriptionActivity subscriptionActivity) {
        super(subscriptionActivity);
        this.startTime = -1L;
        this.animationPosted = false;
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        new Handler(Looper.getMainLooper());
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        Display defaultDisplay = ((WindowManager) subscriptionActivity.getSystemService(StringUtils.decodeString("", ""))).getDefaultDisplay();
        // baseWidth starts as the default display width, and setBaseWidth can replace it later.
        this.baseWidth = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        this.images = new ArrayList();
        this.columns = new ArrayList();
        this.columnOffsets = new int[4];
        for (int i = 0; i < 4; i++) {
            this.columns.add(new ArrayList());
            this.columnOffsets[i] = 0;
        }
        new Matrix();
    }

    /**
     * Rotates the canvas 30 degrees about the view centre, then moves the origin back by half the
     * view size plus a quarter of baseWidth, to the left for LTR and to the right for RTL. Each
     * column is drawn three times, one above another, so that its offset can move through a full
     * cycle without leaving gaps.
     */
    public final void drawColumns(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2.0f, getHeight() / 2.0f);
        canvas.rotate(30.0f);
        canvas.translate((((float) (LanguageHelper.isLayoutRtl(getContext()) ? this.baseWidth : -this.baseWidth)) / 4.0f) + ((-getWidth()) / 2.0f), (-getHeight()) / 2.0f);
        for (int i = 0; i < 4; i++) {
            List list = (List) this.columns.get(i);
            if (!list.isEmpty()) {
                // One full cycle of a column, with each slot itemHeight + 20 tall; for example, 3
                // images with itemHeight 200 give 660.
                int size = list.size() * (this.itemHeight + 20);
                for (int i2 = 0; i2 < 3; i2++) {
                    // The three copies start at offset − size, offset and offset + size; with
                    // offset 0 and size 660 that is -660, 0 and 660.
                    int i3 = this.columnOffsets[i] + (i2 * size) - size;
                    for (int i4 = 0; i4 < list.size(); i4++) {
                        int i5 = i3 + ((this.itemHeight + 20) * i4);
                        // Tiles that lie more than 200 px above or below the view height are
                        // skipped. Null or recycled bitmaps are skipped below.
                        if (this.itemHeight + i5 >= -200 && i5 <= getHeight() + 200) {
                            Bitmap bitmap = (Bitmap) list.get(i4);
                            if (bitmap != null && !bitmap.isRecycled()) {
                                // Columns 1 and 3 are drawn 50 px lower than columns 0 and 2.
                                // Column i starts at x = (columnWidth + 20) × i.
                                int i6 = (i == 1 || i == 3) ? 50 : 0;
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Rect rect = this.srcRect;
                                rect.set(0, 0, width, height);
                                int i7 = (this.columnWidth + 20) * i;
                                int i8 = i5 + i6;
                                int i9 = (this.itemHeight + i5) + i6;
                                Rect rect2 = this.dstRect;
                                rect2.set(i7, i8, this.columnWidth + i7, i9);
                                canvas.drawBitmap(bitmap, rect, rect2, this.paint);
                            }
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    /**
     * Appends the bitmaps and deals them round-robin, starting at column images.size() mod 4 taken
     * before the append. For example, with 6 existing images, 3 new ones go to columns 2, 3 and 0.
     * An empty list returns before any reset or redraw.
     */
    public final void addImages(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        int size = this.images.size();
        this.images.addAll(arrayList);
        this.images.size();
        int size2 = size % 4;
        int size3 = arrayList.size();
        for (int i = 0; i < size3; i++) {
            ((List) this.columns.get(size2)).add((Bitmap) arrayList.get(i));
            size2 = (size2 + 1) % 4;
        }
        resetAnimation();
        invalidate();
    }

    /**
     * Sets startTime back to -1 and clears animationPosted, so the next onDraw restarts the clock
     * and posts a new ScrollRunnable. When there are no images it returns early and leaves both
     * unchanged.
     */
    public final void resetAnimation() {
        if (this.images.isEmpty()) {
            return;
        }
        ArrayList columns = this.columns;
        int size = columns.size();
        int maxColumnSize = 0;
        for (int i = 0; i < size; i++) {
            List list = (List) columns.get(i);
            if (list.size() > maxColumnSize) {
                maxColumnSize = list.size();
            }
        }
        Math.cos(Math.toRadians(30.0));
        this.startTime = -1L;
        this.animationPosted = false;
    }

    /**
     * Clears both flags and removes both runnables from the view queue. Setting them to null makes
     * a repeated call harmless.
     */
    public final void stopAnimation() {
        this.running = false;
        this.animationPosted = false;
        ScrollRunnable scrollRunnable = this.scrollRunnable;
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
            this.scrollRunnable = null;
        }
        ScrollRunnable scrollRunnable2 = this.pendingRunnable;
        if (scrollRunnable2 != null) {
            removeCallbacks(scrollRunnable2);
            this.pendingRunnable = null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringUtils.decodeString("", "");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation and recycles the software blur bitmap. The RenderNode pair is
        // dropped and rebuilt lazily on the next hardware draw.
        stopAnimation();
        Bitmap bitmap = this.blurBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.blurBitmap = null;
        }
        this.renderNodes = null;
        removeCallbacks(null);
        StringUtils.decodeString("", "");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.images.isEmpty()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (this.startTime == -1) {
            this.startTime = currentTimeMillis;
            if (!this.animationPosted) {
                this.animationPosted = true;
                ScrollRunnable scrollRunnable = new ScrollRunnable(this, (byte) 0);
                this.scrollRunnable = scrollRunnable;
                postDelayed(scrollRunnable, 100L);
            }
        }
        int min = Math.min(this.sideBlurWidth, getWidth() / 2);
        // The software path runs when the blur is off, the API level is below 31 or the canvas is
        // not hardware accelerated. With no blur it returns right after drawing the columns.
        if (min <= 0 || Build.VERSION.SDK_INT < 31 || !canvas.isHardwareAccelerated()) {
            drawColumns(canvas);
            if (min <= 0) {
                return;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            // The blurred snapshot is rebuilt only when none exists or the cached one is more than
            // 100 ms old; otherwise the previous one is reused.
            if (this.blurBitmap == null || uptimeMillis - this.lastBlurTime > 100) {
                // The snapshot is 1/12 of the view size and at least 1×1; for example, a 1080×1920
                // view gives 90×160.
                int max = Math.max(1, getWidth() / 12);
                int max2 = Math.max(1, getHeight() / 12);
                Bitmap bitmap = this.blurBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                this.blurBitmap = Bitmap.createBitmap(max, max2, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(this.blurBitmap);
                // Scales the small canvas so that drawColumns, which works in full-size
                // coordinates, fits into the snapshot.
                canvas2.scale((float) max / getWidth(), (float) max2 / getHeight());
                drawColumns(canvas2);
                int i = max * max2;
                int[] iArr = new int[i];
                int[] iArr2 = new int[i];
                this.blurBitmap.getPixels(iArr, 0, max, 0, 0, max, max2);
                // 5x5 box blur of the downscaled snapshot
                for (int i2 = 0; i2 < max2; i2++) {
                    for (int i3 = 0; i3 < max; i3++) {
                        int i4 = 0;
                        int i5 = 0;
                        int i6 = 0;
                        int i7 = 0;
                        for (int i8 = -2; i8 <= 2; i8++) {
                            for (int i9 = -2; i9 <= 2; i9++) {
                                // Sample coordinates are clamped to the bitmap, so border pixels
                                // repeat instead of being skipped; the count i7 therefore always
                                // ends at 25.
                                int min2 = Math.min(max2 - 1, Math.max(0, i2 + i8));
                                int min3 = Math.min(max - 1, Math.max(0, i3 + i9));
                                int i10 = iArr[(min2 * max) + min3];
                                i4 += (i10 >> 16) & 255;
                                i5 += (i10 >> 8) & 255;
                                i6 += i10 & 255;
                                i7++;
                            }
                        }
                        int i11 = (i2 * max) + i3;
                        // Each channel is the average of 25 samples, and alpha is forced to fully
                        // opaque (0xFF000000).
                        iArr2[i11] = ((i5 / i7) << 8) | (-16777216) | ((i4 / i7) << 16) | (i6 / i7);
                    }
                }
                this.blurBitmap.setPixels(iArr2, 0, max, 0, 0, max, max2);
                this.lastBlurTime = uptimeMillis;
            }
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the small snapshot when it is
            // stretched back to full size.
            Paint paint = new Paint(2);
            // The snapshot is stretched over the whole view but clipped to the left strip [0, min)
            // and the right strip [width − min, width), on top of the sharp columns already drawn.
            for (int i12 : new int[]{0, getWidth() - min}) {
                int save = canvas.save();
                canvas.clipRect(i12, 0, i12 + min, getHeight());
                canvas.drawBitmap(this.blurBitmap, (Rect) null, new Rect(0, 0, getWidth(), getHeight()), paint);
                canvas.restoreToCount(save);
            }
        } else {
            // first and second are used as two RenderNodes and reused across frames.
            ValueHolder valueHolder = this.renderNodes;
            if (valueHolder == null) {
                valueHolder = new ValueHolder((byte) 13);
                this.renderNodes = valueHolder;
            }
            int width = getWidth();
            int height = getHeight();
            RenderNodeUtil.setBounds((RenderNode) valueHolder.first, width, height);
            // The sharp columns are recorded into the first node. The second node draws the first
            // and gets a blur with a radius of 10 dp, for example 30 px at density 3.
            drawColumns(((RenderNode) valueHolder.first).beginRecording(width, height));
            ((RenderNode) valueHolder.first).endRecording();
            RenderNodeUtil.setBounds((RenderNode) valueHolder.second, width, height);
            ((RenderNode) valueHolder.second).beginRecording(width, height).drawRenderNode((RenderNode) valueHolder.first);
            ((RenderNode) valueHolder.second).endRecording();
            float f = getResources().getDisplayMetrics().density * 10.0f;
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            RenderEffectUtil.setRenderEffect((RenderNode) valueHolder.second, RenderEffectUtil.createBlurEffect(f, f));
            // The sharp node fills the view, and the blurred node is drawn only inside each edge
            // strip.
            canvas.drawRenderNode((RenderNode) valueHolder.first);
            for (int i13 : new int[]{0, width - min}) {
                int save2 = canvas.save();
                canvas.clipRect(i13, 0, i13 + min, height);
                canvas.drawRenderNode((RenderNode) valueHolder.second);
                canvas.restoreToCount(save2);
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // When the side blur is set, the width comes from the measure spec; otherwise it is 1.5 ×
        // baseWidth. The height is always taken from the spec.
        int i3 = (this.baseWidth * 3) / 2;
        setMeasuredDimension(this.sideBlurWidth > 0 ? View.MeasureSpec.getSize(i) : i3, View.MeasureSpec.getSize(i2));
        // Four columns with three 20 px gaps always share 1.5 × baseWidth, and the height is 22/15
        // of the width. For example, baseWidth 1080 gives 1620, columnWidth 390 and itemHeight
        // 572.
        int i4 = (i3 - 60) / 4;
        this.columnWidth = i4;
        this.itemHeight = (i4 * 22) / 15;
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // A size change restarts animation timing through resetAnimation.
        resetAnimation();
    }

    public void setBaseWidth(int i) {
        // Values that are not positive or that equal the current baseWidth are ignored; otherwise
        // the view is remeasured and redrawn.
        if (i <= 0 || i == this.baseWidth) {
            return;
        }
        this.baseWidth = i;
        requestLayout();
        invalidate();
    }

    /**
     * Stops the animation, clears all lists and deals the images into contiguous blocks, with the
     * first size % 4 columns getting one extra. For example, 10 images give 3, 3, 2 and 2. The
     * view keeps references to the caller's bitmaps.
     */
    public void setImages(ArrayList<Bitmap> arrayList) {
        stopAnimation();
        this.startTime = -1L;
        this.animationPosted = false;
        this.images.clear();
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            ((List) this.columns.get(i2)).clear();
        }
        int size = arrayList.size();
        int i3 = size / 4;
        int i4 = size % 4;
        int i5 = 0;
        for (int i6 = 0; i6 < 4; i6++) {
            int i7 = i6 < i4 ? i3 + 1 : i3;
            for (int i8 = 0; i8 < i7 && i5 < size; i8++) {
                ((List) this.columns.get(i6)).add(arrayList.get(i5));
                i5++;
            }
        }
        ArrayList arrayList2 = this.images;
        int size2 = arrayList.size();
        while (i < size2) {
            int i9 = i + 1;
            arrayList2.add(arrayList.get(i));
            i = i9;
        }
        resetAnimation();
        invalidate();
    }

    public void setSideBlurWidth(int i) {
        // Negative values become 0, which turns the blur off. In onDraw the width is also capped
        // at half the view width.
        this.sideBlurWidth = Math.max(0, i);
        invalidate();
    }
}
