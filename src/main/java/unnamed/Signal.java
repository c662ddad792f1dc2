/*
 * Holds a name, a code and a numeric address as an immutable value, with value-based equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class Signal extends BaseSignal {
    public final String name;
    public final String code;
    public final long address;

    public Signal(String str, String str2, long j) {
        this.name = str;
        this.code = str2;
        this.address = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BaseSignal is cast to Signal and compared field by field, with the address compared
        // by value.
        if (obj instanceof BaseSignal) {
            Signal other = (Signal) (BaseSignal) obj;
            return this.name.equals(other.name) && this.code.equals(other.code) && this.address == other.address;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field in with the multiplier 1000003; the long address is folded to an int by
        // xoring its upper and lower 32 bits.
        int hashCode = (((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003;
        long j = this.address;
        return ((int) (j ^ (j >>> 32))) ^ hashCode;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.code;
        return "Signal{name=" + str + ", code=" + str2 + ", address=" + this.address + "}";
    }
}
