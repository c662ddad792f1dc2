package unnamed;

import androidx.media3.extractor.text.CueEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * A track output that turns subtitle samples into cue samples: when the parser factory supports
 * the track's format, each sample is parsed and every cue group it holds goes downstream as one
 * sample of encoded cues ("application/x-media3-cues"). Other formats pass straight through.
 */
public final class TranscodingTrackOutput implements SampleTrackOutput {
    public final SampleTrackOutput delegate;
    public final SubtitleParserFactory parserFactory;
    public final CueEncoder cueEncoder = new CueEncoder();
    /** The parser of the current format, or null while samples pass through. */
    public CueParser parser;
    /** Sample bytes not yet parsed: sampleStart up to sampleEnd of sampleData. */
    public byte[] sampleData = new byte[0];
    public int sampleStart;
    public int sampleEnd;

    public TranscodingTrackOutput(SampleTrackOutput delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void format(Entry2 format) {
        if (format.sampleMimeType == null || !parserFactory.supportsFormat(format)) {
            parser = null;
            delegate.format(format);
            return;
        }
        parser = parserFactory.create(format);
        EntryBuilder builder = format.toBuilder();
        // The codecs field keeps the subtitle mime type the cues came from.
        builder.codecs = format.sampleMimeType + (format.codecs != null ? " " + format.codecs : "");
        builder.sampleMimeType = "application/x-media3-cues";
        builder.subsampleOffsetUs = Long.MAX_VALUE;
        builder.cueReplacementBehavior = parserFactory.getCueBehavior(format);
        delegate.format(new Entry2(builder));
    }

    @Override
    public void sampleData(ParsableBytes data, int length, int sampleDataPart) {
        if (parser == null) {
            delegate.sampleData(data, length, sampleDataPart);
            return;
        }
        ensureCapacity(length);
        System.arraycopy(data.data, data.position, sampleData, sampleEnd, length);
        data.position += length;
        sampleEnd += length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        if (parser == null) {
            delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
            return;
        }
        int start = sampleEnd - offset - size;
        parser.parseWebvtt(sampleData, start, size, new OutputOptions(-9223372036854775807L, true), cues -> {
            List<androidx.media3.common.text.Cue> converted = new ArrayList<>();
            for (Object item : cues.cues) {
                converted.add(toMedia3Cue((SubtitleCue) item));
            }
            byte[] encoded = cueEncoder.encode(converted, cues.durationUs);
            ParsableBytes bytes = new ParsableBytes(encoded);
            delegate.sampleData(bytes, encoded.length, 0);
            // A cue group without its own start is shown at the sample's time.
            long cueTimeUs = cues.startTimeUs == -9223372036854775807L ? timeUs : timeUs + cues.startTimeUs;
            delegate.sampleMetadata(cueTimeUs, flags | 1, encoded.length, 0, null);
        });
        sampleStart = start + size;
        if (sampleStart == sampleEnd) {
            sampleStart = 0;
            sampleEnd = 0;
        }
    }

    private void ensureCapacity(int length) {
        if (sampleData.length - sampleEnd >= length) {
            return;
        }
        // Unparsed bytes move to the front, into a larger array when they still do not fit.
        int kept = sampleEnd - sampleStart;
        byte[] target = sampleData.length >= kept + length ? sampleData : new byte[Math.max(kept + length, sampleData.length * 2)];
        System.arraycopy(sampleData, sampleStart, target, 0, kept);
        sampleStart = 0;
        sampleEnd = kept;
        sampleData = target;
    }

    private static androidx.media3.common.text.Cue toMedia3Cue(SubtitleCue cue) {
        androidx.media3.common.text.Cue.Builder builder = new androidx.media3.common.text.Cue.Builder()
                .setTextAlignment(cue.textAlignment)
                .setMultiRowAlignment(cue.rowAlignment)
                .setLine(cue.line, cue.lineType)
                .setLineAnchor(cue.lineAnchor)
                .setPosition(cue.position)
                .setPositionAnchor(cue.positionAnchor)
                .setTextSize(cue.textSize, cue.textSizeType)
                .setSize(cue.size)
                .setBitmapHeight(cue.bitmapHeight)
                .setVerticalType(cue.verticalType)
                .setShearDegrees(cue.shear);
        if (cue.text != null) {
            builder.setText(cue.text);
        }
        if (cue.bitmap != null) {
            builder.setBitmap(cue.bitmap);
        }
        if (cue.windowColorSet) {
            builder.setWindowColor(cue.windowColor);
        }
        return builder.build();
    }
}
