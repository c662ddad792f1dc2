/*
 * Forwards the container extractor calls to one image extractor chosen at construction. The int
 * constructor sets type 2 and chooses JPEG handling, while the byte constructor keeps its byte as
 * the type and chooses PNG for 1 and BMP otherwise. Types 0 and 1 cast to ImageSampleExtractor
 * before each call, and only other types pass release on.
 */
package unnamed;

public final class ImageFormatExtractor implements ContainerExtractor {
    public final byte type;
    public final ContainerExtractor extractor;

    public ImageFormatExtractor(int flags) {
        type = 2;
        // Only the lowest bit matters: flags 3 picks the JPEG ImageSampleExtractor, flags 2 picks
        // DefaultJpegExtractor.
        if ((flags & 1) != 0) {
            extractor = new ImageSampleExtractor(65496, 2, "image/jpeg");
        } else {
            extractor = new DefaultJpegExtractor();
        }
    }

    /**
     * With b of 0 or 1 the extractor is always an ImageSampleExtractor, which the casts in the
     * switches below rely on; b of 2 or more also gets one but goes through the default branches.
     */
    public ImageFormatExtractor(byte b) {
        type = b;
        switch (b) {
            case 1:
                extractor = new ImageSampleExtractor(35152, 2, "image/png");
                return;
            default:
                extractor = new ImageSampleExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    private final void noOp() {
    }

    private final void noOpAlt() {
    }

    @Override
    public final void seekTo(long j, long j2) {
        switch (type) {
            case 0:
                ((ImageSampleExtractor) extractor).seekTo(j, j2);
                return;
            case 1:
                ((ImageSampleExtractor) extractor).seekTo(j, j2);
                return;
            default:
                extractor.seekTo(j, j2);
                return;
        }
    }

    @Override
    public final boolean sniffFormat(ExtractorInput input) {
        switch (type) {
            case 0:
                return ((ImageSampleExtractor) extractor).sniffFormat(input);
            case 1:
                return ((ImageSampleExtractor) extractor).sniffFormat(input);
            default:
                return extractor.sniffFormat(input);
        }
    }

    @Override
    public final int readSample(ExtractorInput input, SeekPosition seekPosition) throws BaseException {
        switch (type) {
            case 0:
                return ((ImageSampleExtractor) extractor).readSample(input, seekPosition);
            case 1:
                return ((ImageSampleExtractor) extractor).readSample(input, seekPosition);
            default:
                return extractor.readSample(input, seekPosition);
        }
    }

    @Override
    public final void initOutput(TrackOutputProvider output) {
        switch (type) {
            case 0:
                ((ImageSampleExtractor) extractor).initOutput(output);
                return;
            case 1:
                ((ImageSampleExtractor) extractor).initOutput(output);
                return;
            default:
                extractor.initOutput(output);
                return;
        }
    }

    @Override
    public final void release() {
        // Types 0 and 1 return here, so their extractor's release is not called; type 2, including
        // every int-constructed instance, releases it.
        switch (type) {
            case 0:
            case 1:
                return;
            default:
                extractor.release();
                return;
        }
    }
}
