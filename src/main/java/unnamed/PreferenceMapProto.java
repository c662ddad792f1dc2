/*
 * Reads and writes the stored preferences message in protobuf wire format. parseFrom walks the
 * top-level tags, opens each field-1 entry as a nested reader and fills the map. encode writes the
 * entries back in the map's insertion order, each as its own nested message. getPreferencesMap
 * hands out a read-only view, but getMutablePreferencesMap hands out the live map, so edits
 * through it change what encode and copy see.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stored preferences file: {@code map<string, PreferenceValue> preferences = 1}, each entry a
 * nested message with the key as field 1 and the value as field 2.
 */
public final class PreferenceMapProto extends ProtoMessage {
    private LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceMapProto());
    }

    public static PreferenceMapProto parseFrom(InputStream input) throws InvalidProtoException {
        Reader reader;
        try {
            reader = Reader.of(input);
        } catch (InvalidProtoException e) {
            // An InvalidProtoException passes through as is; any other IOException is wrapped so
            // callers see one exception type, with the original kept as the cause.
            throw e;
        } catch (IOException e) {
            InvalidProtoException invalid = new InvalidProtoException(e.getMessage());
            invalid.initCause(e);
            throw invalid;
        }
        PreferenceMapProto map = new PreferenceMapProto();
        int tag;
        while ((tag = reader.readTag()) != 0) {
            // Tag 10 is field 1 with wire type 2 (length-delimited), that is, one map entry; any
            // other top-level field is skipped.
            if (tag == ((1 << 3) | 2)) {
                Reader entry = reader.readMessage();
                // An entry missing its key is stored under the empty string, and one missing its
                // value stores an unset PreferenceValue; a repeated key replaces the earlier value
                // but keeps the first position in the map.
                String key = "";
                PreferenceValue value = new PreferenceValue();
                int entryTag;
                while ((entryTag = entry.readTag()) != 0) {
                    if (entryTag == ((1 << 3) | 2)) {
                        key = entry.readString();
                    } else if (entryTag == ((2 << 3) | 2)) {
                        value = PreferenceValue.parse(entry.readMessage());
                    } else {
                        entry.skipField(entryTag);
                    }
                }
                map.preferences.put(key, value);
            } else {
                reader.skipField(tag);
            }
        }
        return map;
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public Map<String, PreferenceValue> getMutablePreferencesMap() {
        return preferences;
    }

    @Override
    protected void encode(ByteArrayOutputStream out) {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            ByteArrayOutputStream item = new ByteArrayOutputStream();
            writeStringField(item, 1, entry.getKey());
            writeBytesField(item, 2, entry.getValue().toByteArray());
            writeBytesField(out, 1, item.toByteArray());
        }
    }

    @Override
    protected ProtoMessage copy() {
        PreferenceMapProto copy = new PreferenceMapProto();
        // A new map holding the same PreferenceValue objects.
        copy.preferences = new LinkedHashMap<>(preferences);
        return copy;
    }
}
