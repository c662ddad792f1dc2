package unnamed;

import java.io.IOException;

/** No extractor could read a stream. dataType tells what was being read (1 media). */
public class UnrecognizedFormatException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public UnrecognizedFormatException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
