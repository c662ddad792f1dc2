/*
 * A filter whose kind picks the test. Kinds 1 and 2 cast obj to Map.Entry and accept it when its
 * key is non-null; kind 0 and any other kind accept any non-null object.
 */
package unnamed;

import java.util.Map;

public final class NonNullFilter implements ObjectFilter {
    public final byte kind;

    public NonNullFilter(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return obj != null;
            case 1:
                return ((Map.Entry) obj).getKey() != null;
            case 2:
                return ((Map.Entry) obj).getKey() != null;
            default:
                return obj != null;
        }
    }
}
