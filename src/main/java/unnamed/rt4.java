package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * Orders the charsets of the plain-text plugin: kind 15 orders charsets by name, kind 16 orders
 * (charset, quality) pairs by quality, highest first.
 */
public final class rt4 implements Comparator {
    public final byte kind;

    public rt4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 15) {
            return ((Charset) a).name().compareTo(((Charset) b).name());
        }
        float qualityA = ((Number) ((kotlin.Pair) a).getSecond()).floatValue();
        float qualityB = ((Number) ((kotlin.Pair) b).getSecond()).floatValue();
        return Float.compare(qualityB, qualityA);
    }
}
