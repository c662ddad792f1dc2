package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

/** How an image request decodes: the bitmap config it asks for and whether hardware bitmaps may be used. */
public final class DecoderSpec {
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;

    public DecoderSpec(Bitmap.Config bitmapConfig, boolean allowHardware) {
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecoderSpec)) {
            return false;
        }
        DecoderSpec spec = (DecoderSpec) other;
        return this.bitmapConfig == spec.bitmapConfig && this.allowHardware == spec.allowHardware;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.bitmapConfig, this.allowHardware);
    }
}
