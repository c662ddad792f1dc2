package unnamed;

public final class ParsingException extends TypedIOException {
	public ParsingException(String message, Exception cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
