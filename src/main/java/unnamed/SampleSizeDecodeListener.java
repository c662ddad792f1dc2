/*
 * ImageDecoder header callback that applies a fixed downsampling factor, so 4 decodes a 4000×3000
 * image at about 1000×750, then passes the decoder to ImageDecoderHelper.configure.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class SampleSizeDecodeListener implements ImageDecoder.OnHeaderDecodedListener {

    public final int sampleSize;

    public SampleSizeDecodeListener(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.setTargetSampleSize(this.sampleSize);
        ImageDecoderHelper.configure(imageDecoder);
    }
}
