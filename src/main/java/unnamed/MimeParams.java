/*
 * Parses the parameter list after a MIME type or disposition into an ordered map of lower-cased
 * names to values using MimeTokenizer tokens, and writes the map back as folded header text with
 * values quoted only when needed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The parameters of a MIME header value ("; name=value ..."), by lower-case name. */
public final class MimeParams {
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public MimeParams(String text) throws MimeTypeException {
        MimeTokenizer tokenizer = new MimeTokenizer(text);
        while (true) {
            // Each pass reads one "; name=value" group; end of input before the ';' or right after
            // it ends parsing, so a trailing ';' is accepted.
            MimeToken token = tokenizer.nextToken('\0', false);
            if (token.type == MimeToken.EOF) {
                return;
            }
            if ((char) token.type != ';') {
                throw new MimeTypeException("Expected ';', got \"" + token.value + "\"");
            }
            token = tokenizer.nextToken('\0', false);
            if (token.type == MimeToken.EOF) {
                return;
            }
            if (token.type != MimeToken.ATOM) {
                throw new MimeTypeException("Expected parameter name, got \"" + token.value + "\"");
            }
            String name = token.value.toLowerCase(Locale.ENGLISH);
            token = tokenizer.nextToken('\0', false);
            if ((char) token.type != '=') {
                throw new MimeTypeException("Expected '=', got \"" + token.value + "\"");
            }
            token = tokenizer.nextToken('\0', false);
            if (token.type != MimeToken.ATOM && token.type != MimeToken.QUOTED_STRING) {
                throw new MimeTypeException("Expected parameter value, got \"" + token.value + "\"");
            }
            // A repeated name replaces the earlier value but keeps its first position in the map.
            params.put(name, token.value);
        }
    }

    public String getParam(String name) {
        // Lookups ignore surrounding spaces and case, matching the lower-cased keys.
        return params.get(name.trim().toLowerCase(Locale.ENGLISH));
    }

    /**
     * The parameters as header text ("; name=value", values quoted where needed), folded onto a
     * new line before a parameter that would pass 76 characters; [used] is the length of the
     * header line before them.
     */
    public String encodedLength(int used) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = quote(entry.getValue());
            sb.append("; ");
            used += 2;
            // Example: with used 30, "; " makes 32, and charset=utf-8 adds 7+5+1=13 for 45, which
            // fits; past 76 the line folds, and the new tab-started line is counted as 8 columns.
            int length = entry.getKey().length() + value.length() + 1;
            if (used + length > 76) {
                sb.append("\r\n\t");
                used = 8;
            }
            sb.append(entry.getKey()).append('=').append(value);
            used += length;
        }
        return sb.toString();
    }

    private static String quote(String value) {
        // An empty value is quoted so it still shows as ""; otherwise any control character,
        // character from 0177 up, space or special forces quotes.
        boolean needsQuotes = value.isEmpty();
        for (int i = 0; i < value.length() && !needsQuotes; i++) {
            char c = value.charAt(i);
            needsQuotes = c < 040 || c >= 0177 || "()<>@,;:\\\"\t []/?=".indexOf(c) >= 0;
        }
        if (!needsQuotes) {
            return value;
        }
        StringBuilder sb = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Inside the quotes only '"' and '\' need a backslash.
            if (c == '"' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.append('"').toString();
    }
}
