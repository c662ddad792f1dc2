/*
 * Plays an animated frame sequence by loading each frame through Glide as a Bitmap into a
 * FrameTarget tied to a main-thread Handler. scheduleNextFrame starts at most one load at a time.
 * onFrameReady then swaps in the new frame, returns the old bitmap to the pool, notifies the
 * registered drawables and counts finished loops. It then calls scheduleNextFrame again, so the
 * cycle keeps itself going. The flags isRunning, isLoading and isPaused decide whether a frame is
 * shown, kept in pending or posted back as message 2.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class FrameLoader {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public final FrameDecoder frameSequence;
    public boolean isRunning;
    public final Handler handler;
    /**
     * Holds ConstantStateDrawable instances. onFrameReady visits them from last to first each time
     * a frame is shown.
     */
    public final ArrayList callbacks;
    public com.bumptech.glide.RequestBuilder requestBuilder;
    public boolean isLoading;
    public boolean isPaused;
    /**
     * The frame on screen now. When a newer frame replaces it, the old one is posted to the
     * handler as message 2.
     */
    public FrameTarget current;
    public Bitmap currentBitmap;
    /**
     * A frame that finished loading while the loader was stopped. The next scheduleNextFrame
     * delivers it instead of starting a new load.
     */
    public FrameTarget pending;
    public int width;

    /**
     * The byte size of the current bitmap, as measured by BitmapUtils when setFrameTransform runs.
     */
    public int frameSize;
    public int height;
    public final com.bumptech.glide.RequestManager requestManager;

    public FrameTarget next;

    public FrameLoader(com.bumptech.glide.Glide glide, FrameDecoder frameSequence, int width, int height, Bitmap firstFrame) {
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = glide.getBitmapPool();
        com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(glide.getContext());
        // Every frame request skips the disk cache and the memory cache and is sized to width ×
        // height. Each frame is therefore decoded fresh at the target size.
        com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(glide.getContext()).asBitmap()
                .apply(((ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).useAnimationPool()).skipMemoryCache(true))
                        .override(width, height));
        ArrayList callbackList = new ArrayList();
        this.callbacks = callbackList;
        this.requestManager = manager;
        // The callback runs on the main looper, so messages such as 2 are handled on the UI
        // thread.
        Handler frameHandler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, (byte) 0));
        this.bitmapPool = pool;
        this.handler = frameHandler;
        this.requestBuilder = builder;
        this.frameSequence = frameSequence;
        // Applies the identity transform and records the first frame's bitmap, size and dimensions
        // before any frame has been loaded.
        this.setFrameTransform(IdentityTransformation.INSTANCE, firstFrame);
    }

    public final void scheduleNextFrame() {
        // Nothing happens while stopped or while a load is still in progress.
        if (this.isRunning && !this.isLoading) {
            FrameTarget pendingFrame = this.pending;
            if (pendingFrame != null) {
                this.pending = null;
                this.onFrameReady(pendingFrame);
            } else {
                this.isLoading = true;
                FrameDecoder decoder = this.frameSequence;
                FrameHeader header = decoder.header;
                int frameCount = header.frameCount;
                int index;
                int delay;
                // delay of the current frame: 0 when nothing was decoded yet, -1 for an invalid index
                if (frameCount > 0 && (index = decoder.frameIndex) >= 0) {
                    // Takes the delay of the frame just shown. For example, with 3 frames and
                    // frameIndex 1, it reads frames[1].delay. Before any frame has been decoded
                    // (index −1), the delay is 0.
                    delay = index >= 0 && index < frameCount ? ((FrameInfo) header.frames.get(index)).delay : -1;
                } else {
                    delay = 0;
                }
                // The moment at which the next frame should be shown, measured on the uptime
                // clock.
                long targetTime = SystemClock.uptimeMillis() + delay;
                // The index wraps around at the end. With 3 frames, index 2 becomes 0, and index
                // −1 becomes 0. If frameCount is 0, the modulo throws ArithmeticException.
                int nextIndex = decoder.frameIndex = (decoder.frameIndex + 1) % decoder.header.frameCount;
                this.next = new FrameTarget(this.handler, nextIndex, targetTime);
                com.bumptech.glide.RequestBuilder builder = this.requestBuilder;
                // A random signature makes every request distinct, so Glide never reuses an
                // earlier result for the same decoder.
                FrameSignature signature = new FrameSignature(Math.random());
                com.bumptech.glide.RequestBuilder request = builder.apply((ImageRequestOptions) new ImageRequestOptions().signature(signature)).load(decoder);
                request.into(this.next);
            }
        }
    }

    public final void setFrameTransform(FrameTransformation transformation, Bitmap bitmap) {
        // Both arguments must be non-null; otherwise checkNotNull rejects them before any state
        // changes.
        PageTracker.checkNotNull(transformation, "Argument must not be null");
        PageTracker.checkNotNull(bitmap, "Argument must not be null");
        this.currentBitmap = bitmap;
        // The transform is folded into requestBuilder, so it applies to every later frame request.
        this.requestBuilder = this.requestBuilder.apply(new ImageRequestOptions().transform(transformation, true));
        this.frameSize = BitmapUtils.getByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public final void onFrameReady(FrameTarget frameTarget) {
        // Clears isLoading first, so the scheduleNextFrame call at the end can start the next
        // load.
        this.isLoading = false;
        if (this.isPaused) {
            // While paused, the frame is handed straight back as message 2 without being shown,
            // and no new load is scheduled.
            this.handler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        if (!this.isRunning) {
            // When stopped, the frame is kept so that scheduleNextFrame can show it later.
            this.pending = frameTarget;
            return;
        }
        // A null bitmap skips the display step, but the loader still moves on to schedule the next
        // frame.
        if (frameTarget.bitmap != null) {
            Bitmap previousBitmap = this.currentBitmap;
            if (previousBitmap != null) {
                // The previous bitmap goes back to the shared pool, where Glide can reuse it.
                this.bitmapPool.put(previousBitmap);
                this.currentBitmap = null;
            }

            FrameTarget frame = this.current;
            this.current = frameTarget;
            ArrayList drawables = this.callbacks;
            for (int index = drawables.size() - 1; index >= 0; --index) {
                ConstantStateDrawable drawable = (ConstantStateDrawable) drawables.get(index);
                Drawable.Callback callback = drawable.getCallback();

                // walk up to the outermost callback
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }

                if (callback == null) {
                    // A drawable with no host is stopped rather than kept animating.
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    FrameLoader loader = drawable.state.frameLoader;
                    FrameTarget currentFrame = loader.current;
                    int currentIndex;
                    if (currentFrame != null) {
                        currentIndex = currentFrame.index;
                    } else {
                        currentIndex = -1;
                    }

                    // the last frame has been shown, so one loop is complete
                    if (currentIndex == loader.frameSequence.header.frameCount - 1) {
                        ++drawable.loopCount;
                    }

                    int maxLoops = drawable.maxLoopCount;
                    // A value of −1 means loop forever. With maxLoopCount 2, the drawable stops
                    // when the second pass reaches its last frame.
                    if (maxLoops != -1 && drawable.loopCount >= maxLoops) {
                        drawable.stop();
                    }
                }
            }

            if (frame != null) {
                // The replaced frame is posted as message 2 only after the new one is installed
                // and every drawable has been notified.
                this.handler.obtainMessage(2, frame).sendToTarget();
            }
        }

        // Runs on every path except the paused and stopped returns, so the animation continues to
        // the next frame.
        this.scheduleNextFrame();
    }
}
