package unnamed;

import java.util.Objects;

/** The type of the values stored under an attribute key: its class and, when known, its full type. */
public final class AttributeKeyType {
    public final Object type;
    public final Object kotlinType;

    public AttributeKeyType(Object type, Object kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttributeKeyType)) {
            return false;
        }
        AttributeKeyType other = (AttributeKeyType) o;
        return Objects.equals(type, other.type) && Objects.equals(kotlinType, other.kotlinType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type) * 31 + Objects.hashCode(kotlinType);
    }

    @Override
    public String toString() {
        return "TypeInfo(type=" + type + ", kotlinType=" + kotlinType + ')';
    }
}
