package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How objects are written as JSON: the encoders of object types (written as JSON objects), the encoders of
 * value types (written as one value), the encoder of any other type, and whether null fields are left out.
 */
public final class JsonEncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public JsonWriterContext.Encoder fallbackEncoder;
    public boolean ignoreNullValues;
}
