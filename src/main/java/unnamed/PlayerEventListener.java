/*
 * Routes surface callbacks and player callbacks to one AdsSettings. SurfaceHolder and TextureView
 * callbacks set or clear its surface and keep its surface size current. The single-letter
 * callbacks either post an event with a numeric code through its eventDispatcher, send codes 25
 * and 26 to its listeners, report an error, or forward to its eventRelay. Dispatcher events are
 * sent with p.i, paired with the result of p.n(), or with p.m applied to p.d.f in e, g and k1.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.gms.internal.ads.zzaey;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzby;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzex;
import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zzje;
import com.google.android.gms.internal.ads.zzjf;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zzpv;
import com.google.android.gms.internal.ads.zzrz;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzwo;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzzu;

public final class PlayerEventListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, zzaey, zzrz, zzzu, zzwo, zzby, zzex {
    public final AdsSettings player;

    public PlayerEventListener(AdsSettings player) {
        this.player = player;
    }

    @Override
    public final void K() {
        zzpv p = player.eventDispatcher;
        p.i(p.n(), 1015, new PlaybackEventAction((byte) 23));
    }

    @Override
    public final void M() {
        zzpv p = player.eventDispatcher;
        p.i(p.n(), 1016, new RendererEventAction((byte) 23));
    }

    @Override
    public final void a(long j, Object obj) {
        AdsSettings AdsSettings = player;
        zzpv p = AdsSettings.eventDispatcher;
        zznr n = p.n();
        // Code 26 always goes to the dispatcher. Listeners get OUTPUT_RENDERED only when obj is
        // the player's current videoOutput.
        p.i(n, 26, new RenderedOutputEvent(n, obj, j));
        if (AdsSettings.videoOutput == obj) {
            zzeg m = AdsSettings.listeners;
            m.c(26, ListenerEvents.OUTPUT_RENDERED);
            // Here and in b, m.d() follows m.c directly after each listener event.
            m.d();
        }
    }

    @Override
    public final void b(zzbv size) {
        SizeChangedEvent f = new SizeChangedEvent(size, (byte) 21);
        zzeg m = player.listeners;
        // The new size goes to listeners under code 25 and does not pass through the dispatcher.
        m.c(25, f);
        m.d();
    }

    @Override
    public final void c(zzv input, zzjf info) {
        zzpv p = player.eventDispatcher;
        zznr n = p.n();
        p.i(n, 1017, new FormatChangedEvent(n, input, info));
    }

    @Override
    public final void d(zzfe cause) {
        // The cause is wrapped in a zzjn built with 2 and code 1003 before it reaches the player's
        // error path.
        zzjn e = new zzjn(2, cause, 1003);
        player.reportError(e);
    }

    @Override
    public final void e(zzje counters) {
        zzpv p = player.eventDispatcher;
        zzxo a = (zzxo) p.d.f;
        zznr n = p.m(a);
        p.i(n, 1020, new CountersEvent(n, counters, (byte) 17));
    }

    @Override
    public final void f(zzjc event) {
        // The event is passed on unchanged.
        player.eventRelay.forward(event);
    }

    @Override
    public final void g(int count, long j) {
        zzpv p = player.eventDispatcher;
        zzxo a = (zzxo) p.d.f;
        zznr n = p.m(a);
        p.i(n, 1018, new FrameCountEvent(n, count, j));
    }

    @Override
    public final void g1() {
        zzpv p = player.eventDispatcher;
        p.i(p.n(), 1019, new DecoderEventAction((byte) 23));
    }

    @Override
    public final void k1() {
        zzpv p = player.eventDispatcher;
        zzxo a = (zzxo) p.d.f;
        zznr n = p.m(a);
        p.i(n, 1021, new StreamEventAction((byte) 24));
    }

    @Override
    public final void l1() {
        zzpv p = player.eventDispatcher;
        p.i(p.n(), 1030, new SessionEventAction((byte) 24));
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // This Surface is created here, so besides being set on the player it is also recorded in
        // ownedSurface.
        Surface surface = new Surface(texture);
        AdsSettings AdsSettings = player;
        AdsSettings.setSurface(surface);
        AdsSettings.ownedSurface = surface;
        AdsSettings.updateSurfaceSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        AdsSettings dSettings = player;
        // The surface is cleared and the size set to 0 by 0. Returning true tells TextureView that
        // the SurfaceTexture may be released once this returns.
        dSettings.setSurface(null);
        dSettings.updateSurfaceSize(0, 0);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        player.updateSurfaceSize(width, height);
    }

    /**
     * Nothing is done for each new frame.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // SurfaceHolder callbacks only track size; surfaceCreated does nothing and
        // surfaceDestroyed resets the size to 0 by 0.
        player.updateSurfaceSize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        player.updateSurfaceSize(0, 0);
    }
}
