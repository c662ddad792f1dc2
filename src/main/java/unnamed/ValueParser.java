package unnamed;

/** Reads one value of an animation file from its JSON reader; scale is the display density. */
public interface ValueParser {
    Object parse(JsonStreamReader reader, float scale);
}
