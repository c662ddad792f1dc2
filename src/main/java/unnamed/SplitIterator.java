package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the pieces of a char sequence between the characters that a pattern matches, empty
 * pieces included; a sequence with no match gives one piece, the whole sequence.
 */
public final class SplitIterator implements Iterator<String> {
    public final Object splitter;
    public final CharPattern pattern;
    public final CharSequence sequence;
    private int offset = 0;

    public SplitIterator(Object splitter, CharPattern pattern, CharSequence sequence) {
        this.splitter = splitter;
        this.pattern = pattern;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return this.offset != -1;
    }

    @Override
    public String next() {
        if (this.offset == -1) {
            throw new NoSuchElementException();
        }
        int start = this.offset;
        int end = start;
        while (end < this.sequence.length() && !this.pattern.matches(this.sequence.charAt(end))) {
            end++;
        }
        this.offset = end < this.sequence.length() ? end + 1 : -1;
        return this.sequence.subSequence(start, end).toString();
    }
}
