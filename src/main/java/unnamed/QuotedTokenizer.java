/*
 * Reads tokens from the String held in input between position and limit, advancing position as it
 * goes; tokens in the pushedTokens Vector are handed out first, last pushed first. hasNext and
 * nextToken use the same whitespace skip, so calling hasNext only moves the cursor past blanks and
 * never consumes a token. The no-argument constructor leaves every field unset, so input,
 * pushedTokens and limit must be assigned before either method is called.
 */
package unnamed;

import java.io.Serializable;
import java.util.Vector;

/**
 * Splits a string into tokens separated by whitespace, quoted strings and '=' signs.
 */
public final class QuotedTokenizer {
    /**
     * Exclusive end index; scanning never reads at or past it.
     */
    public int limit;
    public Object pushedTokens;
    public Serializable input;
    public int position;

    public QuotedTokenizer() {
    }

    /**
     * Stores the two arrays in the same fields the tokenizer uses. It requires first.length * 2 ==
     * second.length * 3, for example lengths 3 and 2; the long arithmetic keeps the check from
     * overflowing.
     */
    public QuotedTokenizer(int start, int end, float[] first, float[] second) {
        this.position = start;
        com.google.common.base.Preconditions.checkState(first.length * 2L == second.length * 3L);
        this.input = first;
        this.pushedTokens = second;
        this.limit = end;
    }

    /**
     * A pending pushed-back token counts as a next token without any scanning.
     */
    public boolean hasNext() {
        int end = this.limit;
        if (((Vector) this.pushedTokens).size() <= 0) {
            while (true) {
                int pos = this.position;
                if (pos >= end || !Character.isWhitespace(((String) this.input).charAt(pos))) {
                    break;
                }
                this.position++;
            }
            // True when a non-blank character is left before limit; for example, "  " followed by
            // limit leaves nothing and returns false.
            return this.position < end;
        }
        return true;
    }

    public String nextToken() {
        int end = this.limit;
        String str = (String) this.input;
        Vector vector = (Vector) this.pushedTokens;
        int size = vector.size();
        if (size > 0) {
            // Pushed tokens are popped from the end of the Vector, so the one pushed last is
            // returned first.
            String token = (String) vector.elementAt(size - 1);
            vector.removeElementAt(size - 1);
            return token;
        }
        while (true) {
            int pos = this.position;
            if (pos >= end || !Character.isWhitespace(str.charAt(pos))) {
                break;
            }
            this.position++;
        }
        int start = this.position;
        if (start >= end) {
            // At end of input the error hook runs first; null is returned only if that call comes
            // back normally.
            InputErrors.endOfInput();
            return null;
        }
        char charAt = str.charAt(start);
        // Quoted token: a backslash skips the next character and marks the token as escaped, so an
        // escaped quote does not end it.
        if (charAt == '\"') {
            this.position++;
            boolean escaped = false;
            while (this.position < end) {
                int pos = this.position;
                this.position = pos + 1;
                char current = str.charAt(pos);
                if (current == '\\') {
                    this.position++;
                    escaped = true;
                } else if (current == '\"') {
                    if (escaped) {
                        // Rebuilds the text between the quotes, dropping each backslash and
                        // keeping the character after it. For input "a\"b" (with quotes) this
                        // returns a"b.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = start + 1; i < this.position - 1; i++) {
                            char c = str.charAt(i);
                            if (c == '\\') {
                                c = str.charAt(++i);
                            }
                            stringBuffer.append(c);
                        }
                        return stringBuffer.toString();
                    }
                    // With no escapes the text between the quotes is returned as it is, so an
                    // empty pair of quotes gives an empty string.
                    return str.substring(start + 1, this.position - 1);
                }
            }
        } else if ("=".indexOf(charAt) >= 0) {
            this.position++;
        } else {
            // A bare word runs until whitespace, an '=' or limit.
            while (true) {
                int pos = this.position;
                if (pos >= end || "=".indexOf(str.charAt(pos)) >= 0 || Character.isWhitespace(str.charAt(this.position))) {
                    break;
                }
                this.position++;
            }
        }
        // Also reached when a quote is never closed; the token then runs to limit and keeps its
        // opening quote, for example "ab (with the quote) returns "ab.
        return str.substring(start, this.position);
    }
}
