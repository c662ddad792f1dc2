/*
 * Immutable key that pairs a name with an AttributeKeyType; two keys are equal only when both the
 * name and the type match.
 */
package unnamed;

public final class AttributeKey {
    public final String name;
    public final AttributeKeyType type;

    public AttributeKey(String str, AttributeKeyType attributeKeyType) {
        this.name = str;
        this.type = attributeKeyType;
        // A name that is empty or only whitespace stops construction here: Logger3.illegalState is
        // called, and if it returns, throw null raises a NullPointerException.
        if (kotlin.text.StringsKt.isBlank(str)) {
            Logger3.illegalState("Name can't be blank");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributeKey)) {
            return false;
        }
        AttributeKey attributeKey = (AttributeKey) obj;
        return this.name.equals(attributeKey.name) && this.type.equals(attributeKey.type);
    }

    public final int hashCode() {
        // Name hash times 31 plus type hash; e.g. name hash 2 and type hash 5 give 67.
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "AttributeKey: " + this.name;
    }
}
