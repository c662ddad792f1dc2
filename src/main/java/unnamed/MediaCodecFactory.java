/*
 * Holds a Context and serves as a codec factory, a loader factory, and two callbacks that pass the
 * context on under flag checks. createCodec picks an asynchronous adapter path by SDK level and
 * device feature. Otherwise it delegates to a ControlCode instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.internal.ads.zzbir;
import com.google.android.gms.internal.ads.zzbkz;
import com.google.android.gms.internal.ads.zzehq;
import com.google.android.gms.internal.ads.zzhcv;

import java.io.IOException;

public final class MediaCodecFactory implements CodecFactory, ResourceTranscoderRegistrar, zzhcv {
    /**
     * Null when built with the no-argument constructor; createCodec then takes the asynchronous
     * path only on SDK 31 and above.
     */
    public Context context;

    public MediaCodecFactory(Context context, boolean z) {
        this.context = context;
    }

    /**
     * Each call builds a new UriModelLoader over the stored context with tag 2.
     */
    @Override
    public DataLoader build(MultiTypeHolder multiTypeHolder) {
        return new UriModelLoader(this.context, (byte) 2);
    }

    @Override
    public void f(Object obj) {
        zzehq event = (zzehq) obj;
        // The context is passed to zzbir.a only when zzbkz.j's value is true.
        if (((Boolean) zzbkz.j.c()).booleanValue()) {
            zzbir.a(this.context);
        }
    }

    @Override
    public CodecAdapter createCodec(CodecRequest codecRequest) throws IOException {
        int i = Constants2.SDK_INT;
        Context context;
        // The asynchronous path applies from SDK 31, or from SDK 28 on a device that reports the
        // TV-screen system feature. SDK 29 without that feature therefore falls through to the
        // delegate.
        if (i >= 23 && (i >= 31 || ((context = this.context) != null && i >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            int trackType = TrackTypes.fromMimeType(codecRequest.format.sampleMimeType);
            AppHelper.logDebug("Creating an asynchronous MediaCodec adapter for track type ".concat(Constants2.trackTypeName(trackType)));
            // After logging the track type, this path throws instead of returning an adapter.
            throw new UnsupportedOperationException("media3 internals");
        }
        // SDK levels below 23, and the cases above that do not qualify, use a new ControlCode with
        // tag 26.
        return new ControlCode((byte) 26).createCodec(codecRequest);
    }

    @Override
    public void n(Throwable th) {
        // Reacts only to throwables of type zzaz, and only while zzbkz.h's value is true.
        if (((Boolean) zzbkz.h.c()).booleanValue() && (th instanceof zzaz)) {
            zzbir.a(this.context);
        }
    }

    public MediaCodecFactory() {
    }
}
