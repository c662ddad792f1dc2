/*
 * Drives video frame output: renderToPosition repeatedly reads a timestamp from ringBuffer, passes
 * it to decoder.e with the given position and real time, and then renders the frame, drops it or
 * stops, depending on the returned code. Rendered frames go to state.frameSink with a format that
 * is rebuilt whenever formatQueue yields a new size. Rendered and dropped frames each remove one
 * entry from state.pendingFrames. The constructor sets outputSize to zzbv.d and three time fields
 * to the same value, and renderToPosition updates lastRendered and lastMappedTime as it runs.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzadf;
import com.google.android.gms.internal.ads.zzaeb;
import com.google.android.gms.internal.ads.zzaed;
import com.google.android.gms.internal.ads.zzafb;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzej;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzt;
import com.google.android.gms.internal.ads.zzv;

public final class VideoSampleRenderer {
    public final zzaeb bufferInfo;
    public final AdaptiveSmoother listener;
    public final zzaed decoder;
    public long lastRendered;
    public zzbv outputSize;
    public long lastTime;
    public long lastMappedTime;
    public final zzej ringBuffer;
    public final zzadf clock;
    public final zzfi formatQueue;
    public final RenderContext renderContext;
    public final zzfi timestampQueue;
    public long pendingTime;

    public VideoSampleRenderer(RenderContext renderContext, zzaed decoder, AdaptiveSmoother listener, zzadf clock) {
        this.renderContext = renderContext;
        this.decoder = decoder;
        this.listener = listener;
        this.clock = clock;
        bufferInfo = new zzaeb();
        formatQueue = new zzfi();
        timestampQueue = new zzfi();
        zzej buffer = new zzej();
        // capacity is rounded to a power of two
        int capacity = 16;
        // 16 already has exactly one set bit, so this branch is skipped and the array length stays
        // 16.
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        buffer.a = 0;
        buffer.b = -1;
        buffer.c = 0;
        buffer.d = new long[capacity];
        buffer.e = capacity - 1;
        ringBuffer = buffer;
        pendingTime = -9223372036854775807L;
        outputSize = zzbv.d;
        lastRendered = -9223372036854775807L;
        lastTime = -9223372036854775807L;
    }

    public final void renderToPosition(long position, long realtime) {
        RenderContext renderContext = this.renderContext;
        RenderState state = (RenderState) renderContext.state;
        while (true) {
            zzej ringBuffer = this.ringBuffer;
            int count = ringBuffer.c;
            // The loop runs until ringBuffer.c reads 0 or decoder.e returns a code other than 0 to
            // 3.
            if (count == 0) {
                return;
            }

            if (count == 0) {
                ObjectDispatcher.throwNoSuchElement();
                return;
            }
            long j = ringBuffer.d[ringBuffer.a];
            Long long1 = (Long) timestampQueue.d(j);
            // decoder.a(2) is called only when timestampQueue maps j to a value different from the
            // last one; the new value is stored and passed on to decoder.e.
            if (long1 != null && long1.longValue() != this.lastMappedTime) {
                this.lastMappedTime = long1.longValue();
                decoder.a(2);
            }

            // The timestamp is multiplied by 1000 before it goes to the clock, so 33 becomes
            // 33000.
            clock.a(1000L * j);

            long lastMappedTime = this.lastMappedTime;

            long b2 = clock.b();

            long h = clock.h;

            zzaeb bufferInfo = this.bufferInfo;
            int i2 = decoder.e(
                    j,
                    position,
                    realtime,
                    lastMappedTime,
                    false,
                    false,
                    b2,
                    h,
                    bufferInfo);

            // listener.update receives the timestamp and bufferInfo.a for every code except 4 and
            // 5.
            if (i2 != 5 && i2 != 4) {
                this.listener.update(j, bufferInfo.a);
            }

            // Codes 0 and 1 render the frame and differ only in the time passed on: 0 uses
            // System.nanoTime, while 1 uses bufferInfo.b from the object given to decoder.e.
            if (i2 == 0 || i2 == 1) {
                this.lastRendered = j;
                long outTime = ringBuffer.a();

                zzbv videoSize = (zzbv) formatQueue.d(outTime);

                // The format is rebuilt only for a real size change; a null lookup, the zzbv.d
                // value or the size already in use leave renderContext.mediaFormat as it was.
                if (videoSize != null && !videoSize.equals(zzbv.d) && !videoSize.equals(outputSize)) {
                    this.outputSize = videoSize;
                    zzt builder = new zzt();
                    builder.u = videoSize.a;
                    builder.v = videoSize.b;
                    builder.d("video/raw");
                    renderContext.mediaFormat = new zzv(builder);

                    state.executor.execute(new RenderTask(renderContext, videoSize));
                }

                long nanoTime =
                        i2 == 0 ? System.nanoTime() : bufferInfo.b;

                // The earlier decoder.d is kept so that the RenderTask with byte 0 is posted only
                // on a change into 3, and only when a surface exists.
                int previousState = this.decoder.d;
                this.decoder.d = 3;

                this.decoder.f =
                        zzfm.u(
                                this.decoder.h.K());

                if (previousState != 3 && state.surface != null) {
                    state.executor.execute(new RenderTask(renderContext, (byte) 0));
                }

                zzv format = (zzv) renderContext.mediaFormat;

                // Without a stored format, an empty one built from a new zzt is passed to render.
                if (format == null) {
                    format = new zzv(new zzt());
                }

                state.frameSink.render(outTime, nanoTime, format, null);

                zzafb zzafbVar =
                        (zzafb) state.pendingFrames.remove();

                zzafbVar.a(nanoTime);
            } else if (i2 == 2 || i2 == 3) {
                this.lastRendered = j;
                ringBuffer.a();
                state.executor.execute(new RenderTask(renderContext, (byte) 1));
                zzafb zzafbVar2 =
                        (zzafb) state.pendingFrames.remove();

                zzafbVar2.K();
            } else if (i2 == 4) {
                this.lastRendered = j;
                return;
            } else {
                return;
            }
        }
    }
}
