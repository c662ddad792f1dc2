package unnamed;

/** A field of the line itself: kind 0 the {m} message, kind 1 the {t} tag. */
public final class FieldConverter extends PatternConverter {
    public final byte kind;

    public FieldConverter(String token, byte kind) {
        super(token);
        this.kind = kind;
    }

    @Override
    public String convert(long timeMillis, int level, String tag, String message) {
        return kind == 1 ? tag : message;
    }
}
