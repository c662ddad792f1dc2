package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Text with styled ranges: spanStyles holds RangeItems of SpanStyleSpec, annotations holds the
 * annotated ranges (such as verbatim ranges for speech). Reads as its plain text.
 */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spanStyles;
    public final List annotations;

    /** spanStyles may be null for text without styles. */
    public AnnotatedText(String text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles != null ? spanStyles : Collections.emptyList();
        this.annotations = Collections.emptyList();
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText that = (AnnotatedText) other;
        return text.equals(that.text) && spanStyles.equals(that.spanStyles) && annotations.equals(that.annotations);
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + spanStyles.hashCode()) * 31 + annotations.hashCode();
    }
}
