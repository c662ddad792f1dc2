package unnamed;

import com.google.common.base.Function;

/** The simple class name of an extractor, for error messages (kind 0). */
public final class ExtractorNameGetter implements Function<MediaExtractor, String> {
    public final byte kind;

    public ExtractorNameGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String apply(MediaExtractor extractor) {
        return extractor.getClass().getSimpleName();
    }
}
