/*
 * Value key over a name, a flag, a path and an optional extra string, compared field by field and
 * hashed consistently with that comparison.
 */
package unnamed;

import java.util.Objects;

public final class CompositeKey {
    public final String name;
    public final boolean flagged;
    public final String path;
    public final String extra;

    public CompositeKey(String str, int i, String str2, String str3) {
        this.name = str;
        // Any nonzero int counts as true.
        this.flagged = i != 0;
        this.path = str2;
        this.extra = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        // The name and path of this key must be non-null; extra may be null on either side.
        return this.flagged == compositeKey.flagged &&
               this.name.equals(compositeKey.name) &&
               this.path.equals(compositeKey.path) &&
               Objects.equals(this.extra, compositeKey.extra);
    }

    @Override
    public final int hashCode() {
        Object boxedFlag = Integer.valueOf(this.flagged ? 1 : 0);
        return Objects.hash(new Object[]{this.name, this.path, this.extra, boxedFlag});
    }
}
