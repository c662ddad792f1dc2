package unnamed;

/** Reads single values out of animation JSON. */
public final class JsonValues {
    private JsonValues() {
    }

    /**
     * The next number as a float; when the value is an array, its first element, skipping the
     * rest of the array.
     */
    public static float readFloat(JsonStreamReader reader) {
        if (reader.peekToken() == JsonStreamReader.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        if (reader.peekToken() == JsonStreamReader.NUMBER) {
            return (float) reader.nextDouble();
        }
        throw new IllegalArgumentException("Unknown value for token of type " + reader.peekToken());
    }
}
