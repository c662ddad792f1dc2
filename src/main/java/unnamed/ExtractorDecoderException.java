package unnamed;

/** Subtitle data that could not be parsed. */
public final class ExtractorDecoderException extends DecodeError {
    public ExtractorDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
