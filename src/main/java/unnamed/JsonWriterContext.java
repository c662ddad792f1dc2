package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes objects as JSON: null, strings, numbers, booleans, enums (by name), arrays, collections and maps are
 * written as such; any other object is written by the encoder registered for its class (object encoders write
 * it as a JSON object, value encoders as one value), or else by the fallback encoder.
 */
public final class JsonWriterContext {
    /** Writes one object through the context. */
    public interface Encoder {
        void encode(Object value, JsonWriterContext context) throws IOException;
    }

    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonWriterContext(Writer writer, Map objectEncoders, Map valueEncoders, Encoder fallbackEncoder,
                             boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes a named field of the current object; a null value is left out when nulls are ignored. */
    public JsonWriterContext add(String name, Object value) throws IOException {
        if (value == null && this.ignoreNullValues) {
            return this;
        }
        this.jsonWriter.name(name);
        return write(value);
    }

    public JsonWriterContext write(Object value) throws IOException {
        JsonWriter out = this.jsonWriter;
        if (value == null) {
            out.nullValue();
        } else if (value instanceof String) {
            out.value((String) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Character) {
            out.value(String.valueOf(value));
        } else if (value instanceof Enum) {
            out.value(((Enum) value).name());
        } else if (value.getClass().isArray()) {
            out.beginArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                write(Array.get(value, i));
            }
            out.endArray();
        } else if (value instanceof Collection) {
            out.beginArray();
            for (Object item : (Collection) value) {
                write(item);
            }
            out.endArray();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry field = (Map.Entry) entry;
                add(String.valueOf(field.getKey()), field.getValue());
            }
            out.endObject();
        } else {
            Object objectEncoder = this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                out.beginObject();
                ((Encoder) objectEncoder).encode(value, this);
                out.endObject();
                return this;
            }
            Object valueEncoder = this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                ((Encoder) valueEncoder).encode(value, this);
                return this;
            }
            if (this.fallbackEncoder == null) {
                throw new IOException("No encoder for " + value.getClass());
            }
            this.fallbackEncoder.encode(value, this);
        }
        return this;
    }

    public void finish() throws IOException {
        this.jsonWriter.flush();
    }
}
