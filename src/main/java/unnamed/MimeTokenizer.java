/*
 * Scans a header value with one moving position: nextToken skips whitespace and parenthesised
 * comments, then returns end-of-input, a quoted string, a single special or control character, or
 * the longest atom. A null input is treated as empty, so it yields only the end token.
 */
package unnamed;

/**
 * Splits a MIME header value (RFC 2045) into tokens: atoms, quoted strings and special
 * characters; comments in parentheses are skipped. {@link #position} is where the next token
 * starts in {@link #input}.
 */
public final class MimeTokenizer {
    private static final String SPECIALS = "()<>@,;:\\\"\t []/?=";

    public final String input;
    public int position;

    public MimeTokenizer(String input) {
        this.input = input == null ? "" : input;
    }

    public MimeToken next(char endOfAtom, boolean keepEscapes) throws MimeTypeException {
        return nextToken(endOfAtom, keepEscapes);
    }

    /** The next token; [endOfAtom] and [keepEscapes] are not used by MIME headers (0, false). */
    public MimeToken nextToken(char endOfAtom, boolean keepEscapes) throws MimeTypeException {
        skipWhiteSpace();
        while (position < input.length() && input.charAt(position) == '(') {
            skipComment();
            skipWhiteSpace();
        }
        if (position >= input.length()) {
            return new MimeToken(MimeToken.EOF, null);
        }
        char c = input.charAt(position);
        if (c == '"') {
            position++;
            return quotedString(keepEscapes);
        }
        // Specials, control characters and characters from 0177 up become a one-character token
        // whose type is the character code itself, kept apart from the negative token kinds.
        if (c < 040 || c >= 0177 || SPECIALS.indexOf(c) >= 0) {
            position++;
            return new MimeToken(c, String.valueOf(c));
        }
        int start = position;
        // Example: "text/plain; charset=utf-8" yields atom text, '/', atom plain, ';', atom
        // charset, '=', atom utf-8; '-' and '.' are not specials, so they stay inside atoms.
        while (position < input.length()) {
            c = input.charAt(position);
            if (c < 040 || c >= 0177 || SPECIALS.indexOf(c) >= 0) {
                break;
            }
            position++;
        }
        return new MimeToken(MimeToken.ATOM, input.substring(start, position));
    }

    private void skipWhiteSpace() {
        while (position < input.length()) {
            char c = input.charAt(position);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return;
            }
            position++;
        }
    }

    private void skipComment() throws MimeTypeException {
        // Called at an opening '(' with depth 0, so the first character lifts it to 1; nested
        // parentheses must all close before returning, and a backslash skips the next character.
        int depth = 0;
        while (position < input.length()) {
            char c = input.charAt(position++);
            if (c == '\\') {
                position++;
            } else if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0) {
                return;
            }
        }
        throw new MimeTypeException("Unbalanced comments");
    }

    private MimeToken quotedString(boolean keepEscapes) throws MimeTypeException {
        StringBuilder value = new StringBuilder();
        while (position < input.length()) {
            char c = input.charAt(position++);
            // A backslash keeps the next character, dropping the backslash unless keepEscapes;
            // bare CR and LF are dropped, and reaching the end without a closing quote throws.
            if (c == '\\' && position < input.length()) {
                if (keepEscapes) {
                    value.append(c);
                }
                value.append(input.charAt(position++));
            } else if (c == '"') {
                return new MimeToken(MimeToken.QUOTED_STRING, value.toString());
            } else if (c != '\r' && c != '\n') {
                value.append(c);
            }
        }
        throw new MimeTypeException("Unbalanced quoted string");
    }
}
