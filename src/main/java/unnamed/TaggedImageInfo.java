package unnamed;

import androidx.camera.core.impl.utils.ExifData;

/** The details of a frame taken from the camera's result for the capture that made it. */
public final class TaggedImageInfo implements ImageInfo {
    public final CaptureResultData captureResult;
    public final long timestamp;

    public TaggedImageInfo(CaptureResultData captureResult, long timestamp) {
        this.captureResult = captureResult;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void populateExif(ExifData.Builder builder) {
        captureResult.populateExif(builder);
    }
}
