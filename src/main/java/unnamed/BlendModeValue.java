package unnamed;

/** A blend mode (its int code) as a value that compares by code. */
public final class BlendModeValue {
    public final int value;

    public BlendModeValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlendModeValue && ((BlendModeValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
