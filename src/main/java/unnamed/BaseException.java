package unnamed;

import java.io.IOException;

/** Thrown when media data cannot be parsed: malformed content or a feature not supported. */
public class BaseException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public BaseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** Malformed media container content. */
    public static BaseException malformed(String message, Throwable cause) {
        return new BaseException(message, cause, true, 1);
    }

    public static BaseException create(String message, Throwable cause) {
        return malformed(message, cause);
    }
}
