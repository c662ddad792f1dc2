package unnamed;

import android.graphics.PointF;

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

    /**
     * The next point, its coordinates multiplied by scale: from an array [x, y, ...] (the rest of the
     * array is skipped) or from two numbers in a row, skipping any further values.
     */
    public static PointF readPoint(JsonStreamReader reader, float scale) {
        if (reader.peekToken() == JsonStreamReader.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.peekToken() != JsonStreamReader.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        if (reader.peekToken() == JsonStreamReader.NUMBER) {
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + reader.peekToken());
    }
}
