/*
 * Writes the fields of params as name=value pairs joined by "&", escaping both sides with
 * Escaper.DEFAULT. Text is encoded in the media type's charset, or ISO-8859-1 when none is given.
 * Iterable and array values repeat the name once per element. appendParam passes an isFirst flag
 * back and forth, so that only the first pair actually written has no leading "&".
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

public final class FormEncodingBody extends ContentBase {
    public UrlBuilder params;

    public static boolean appendParam(boolean isFirst, BufferedWriter writer, String name, Object value)
            throws IOException {
        // Null values and Data's null markers are skipped without touching isFirst, so skipping
        // never leaves a stray "&".
        if (value == null || com.google.api.client.util.Data.isNull(value)) {
            return isFirst;
        }

        if (isFirst) {
            isFirst = false;
        } else {
            writer.write("&");
        }
        writer.write(name);
        // Enums are written by their EnumValues value, and other types by toString.
        String asString = value instanceof Enum ? EnumValues.of((Enum) value).value : value.toString();
        String enc = Escaper.DEFAULT.escape(asString);
        // An empty escaped value writes the bare name with no "="; for example, a="" becomes just
        // "a".
        if (!enc.isEmpty()) {
            writer.write("=");
            writer.write(enc);
        }
        return isFirst;
    }

    @Override
    public final void writeTo(OutputStream outstream) throws IOException {
        MediaTypeInfo contentType = this.mediaType;
        Charset charset =
                contentType != null && contentType.getCharset() != null ? contentType.getCharset() : StandardCharsets.ISO_8859_1;
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outstream, charset));
        // write form parameters (convert them to URL param syntax)
        boolean isFirst = true;
        for (Map.Entry nameValueEntry : (Set<Map.Entry>) com.google.api.client.util.Data.mapOf(this.params).entrySet()) {
            // ignore null values
            Object value = nameValueEntry.getValue();
            if (value != null) {
                String name = Escaper.DEFAULT.escape((String) nameValueEntry.getKey());
                Class<?> valueClass = value.getClass();
                if (value instanceof Iterable || valueClass.isArray()) {
                    // For example, tags=[x, y] is written as tags=x&tags=y.
                    for (Object repeatedValue : DelayKt.iterableOf(value)) {
                        isFirst = appendParam(isFirst, writer, name, repeatedValue);
                    }
                } else {
                    isFirst = appendParam(isFirst, writer, name, value);
                }
            }
        }
        // The writer is flushed but not closed, so the caller's stream stays open.
        writer.flush();
    }

    public FormEncodingBody(String type) {
        super(type);
    }
}
