/*
 * Wraps a TypeReference so that two keys are equal, and hash alike, exactly when their references
 * are equal, which lets it serve as a map key.
 */
package unnamed;

public final class TypeKey {
    public final TypeReference key;

    public TypeKey(TypeReference typeReference) {
        this.key = typeReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeKey) {
            return ((TypeKey) obj).key.equals(this.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
