package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encodes a payload as JSON text: one member per public instance field of its class, a payload
 * held in a field as a nested object, other values as org.json wraps them.
 */
public final class PayloadCodec {
    public static final PayloadCodec DEFAULT = new PayloadCodec();

    private PayloadCodec() {
    }

    public String encode(Payload payload) {
        return toJson(payload).toString();
    }

    private JSONObject toJson(Payload payload) {
        JSONObject json = new JSONObject();
        for (Field field : payload.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(payload);
                json.put(field.getName(), value instanceof Payload ? toJson((Payload) value) : JSONObject.wrap(value));
            } catch (IllegalAccessException | JSONException e) {
                throw new IllegalStateException("Cannot encode field " + field.getName(), e);
            }
        }
        return json;
    }
}
