/*
 * Wraps a LanguageMap as a value object: equality follows lan's equals, hashing uses lan.texts,
 * and the text form is PlanB(lan=...).
 */
package unnamed;

public final class PlanBLanWrapper {
    public final LanguageMap lan;

    public PlanBLanWrapper(LanguageMap lan) {
        super();
        this.lan = lan;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlanBLanWrapper) {
                PlanBLanWrapper other = (PlanBLanWrapper) o;
                if (lan.equals(other.lan)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Only lan.texts is hashed, so equal maps must have equal texts for the hashes to agree.
        return lan.texts.hashCode();
    }

    @Override
    public final String toString() {
        return "PlanB(lan=" + lan + ')';
    }
}
