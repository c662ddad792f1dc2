package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * What a codec adapter is made for: the codec to use, the format of the track, the platform
 * format to configure it with, the output surface (video), the crypto of protected content and
 * the configure flags.
 */
public final class CodecRequest {
    public final CodecInfo codecInfo;
    public final Entry2 format;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;
    public final int flags;

    public CodecRequest(CodecInfo codecInfo, Entry2 format, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, boolean encoder) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.flags = encoder ? MediaCodec.CONFIGURE_FLAG_ENCODE : 0;
    }
}
