/*
 * A single provider class whose get() returns a different object for each kind byte. Kind 0 builds
 * a media3 frame processor factory by reflection. Kinds 1 and 2 return random 12-byte ids encoded
 * as Base64, each from its own Random source. Kinds 3 and 4 return new DefaultEntry and
 * DefaultRecord instances, and any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessor;
import android.util.Base64;

public final class ProviderSwitch implements Provider3 {
    public final byte kind;

    public ProviderSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                VideoFrameProcessor.Factory processor = null;
                try {
                    // The frame processor factory is built reflectively
                    Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = builderClass.getConstructor().newInstance();
                    Object built = builderClass.getMethod("build").invoke(builder);
                    built.getClass();
                    processor = (VideoFrameProcessor.Factory)built;
                } catch (Exception e) {
                    ObjectDispatcher.throwIllegalStateFromCause(e);
                }

                return processor;
            case 1:
                byte[] idBytes = new byte[12];
                RandomIdSource.random.nextBytes(idBytes);
                // Flags 10 are URL_SAFE (8) plus NO_WRAP (2). The 12 bytes are 96 bits, which
                // encode to exactly 16 characters with no padding.
                return Base64.encodeToString(idBytes, 10);
            case 2:
                byte[] requestBytes = new byte[12];
                RequestTracker.random.nextBytes(requestBytes);
                return Base64.encodeToString(requestBytes, 10);
            case 3:
                return new DefaultEntry();
            case 4:
                return new DefaultRecord();
            default:
                throw new IllegalStateException();
        }
    }
}
