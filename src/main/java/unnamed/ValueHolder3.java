/*
 * Wrapper whose equality and hash come entirely from its key, so holders with equal keys behave as
 * one in sets and maps.
 */
package unnamed;

public final class ValueHolder3 {
    public final Key2 key;

    public ValueHolder3(Key2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValueHolder3)) return false;
        ValueHolder3 other = (ValueHolder3) obj;
        return this.key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
