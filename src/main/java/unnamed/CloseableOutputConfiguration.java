/*
 * Pairs a camera2 OutputConfiguration with an optional ImageReader so the reader can be released
 * through try-with-resources. Equality, hashing and the string form cover both fields.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.media.ImageReader;

public final class CloseableOutputConfiguration implements AutoCloseable {
    public final OutputConfiguration outputConfiguration;
    public final ImageReader imageReader;

    public CloseableOutputConfiguration(OutputConfiguration outputConfiguration, ImageReader imageReader) {
        this.outputConfiguration = outputConfiguration;
        this.imageReader = imageReader;
    }

    @Override 
    public final void close() {
        ImageReader imageReader = this.imageReader;
        // Only the reader is closed and the output configuration is left as is. A null reader
        // makes close do nothing.
        if (imageReader != null) {
            imageReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseableOutputConfiguration)) {
            return false;
        }
        CloseableOutputConfiguration closeableOutputConfiguration = (CloseableOutputConfiguration) obj;
        // Calls equals on this configuration, so it must be non-null, then compares the two
        // readers through AppUtils3.objectsEqual.
        return this.outputConfiguration.equals(closeableOutputConfiguration.outputConfiguration) && AppUtils3.objectsEqual(this.imageReader, closeableOutputConfiguration.imageReader);
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier mix: a configuration hash of 2 with a null reader gives 2 * 31 +
        // 0 = 62.
        int hashCode = this.outputConfiguration.hashCode() * 31;
        ImageReader imageReader = this.imageReader;
        return hashCode + (imageReader == null ? 0 : imageReader.hashCode());
    }

    @Override
    public final String toString() {
        return "CloseableOutputConfiguration(value=" + this.outputConfiguration + ", backingImageReader=" + this.imageReader + ")";
    }
}
