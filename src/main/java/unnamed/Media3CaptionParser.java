/*
 * Adapts a media3 SubtitleParser to the app's decoder interface. decodeFrames chooses output
 * options from the input's start time, runs the parser over the given byte range, and converts
 * each CuesWithTiming it emits into the app's Cue before handing it to the consumer. reset clears
 * the parser's state.
 */
package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A subtitle decoder backed by one of the media3 text parsers: the parser's cues are handed on as the app's
 * Cue groups of SubtitleCues.
 */
public abstract class Media3CaptionParser implements ExtractorDecoder {
    public final SubtitleParser parser;

    protected Media3CaptionParser(SubtitleParser parser) {
        this.parser = parser;
    }

    @Override
    public void decodeFrames(byte[] data, int offset, int length, SubtitleInput options, SegmentConsumer consumer) {
        SubtitleParser.OutputOptions outputOptions;
        // With this start time, every cue is output.
        if (options.startTimeUs == -9223372036854775807L) {
            outputOptions = SubtitleParser.OutputOptions.allCues();
        } else if (options.outputAllCues) {
            // Cues from the start time on come first, followed by the earlier ones.
            outputOptions = SubtitleParser.OutputOptions.cuesAfterThenRemainingCuesBefore(options.startTimeUs);
        } else {
            // Cues before the start time are dropped.
            outputOptions = SubtitleParser.OutputOptions.onlyCuesAfter(options.startTimeUs);
        }
        // Each CuesWithTiming the parser emits is converted and passed straight to consumer.
        parser.parse(data, offset, length, outputOptions, cues -> consumer.accept(toCue(cues)));
    }

    @Override
    public void reset() {
        parser.reset();
    }

    static Cue toCue(CuesWithTiming cuesWithTiming) {
        List<SubtitleCue> cues = new ArrayList<>();
        for (androidx.media3.common.text.Cue cue : cuesWithTiming.cues) {
            // Copies the media3 cue's fields into a SubtitleCue unchanged.
            cues.add(new SubtitleCue(cue.text, cue.textAlignment, cue.multiRowAlignment, cue.bitmap, cue.line,
                    cue.lineType, cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize,
                    cue.size, cue.bitmapHeight, cue.windowColorSet, cue.windowColor, cue.verticalType,
                    cue.shearDegrees));
        }
        // The group keeps the parser's start time and duration in microseconds.
        return new Cue(cues, cuesWithTiming.startTimeUs, cuesWithTiming.durationUs);
    }
}
