package unnamed;

import java.util.ArrayList;

/** The statistics links of an ad part: the tracking entries read from its "statistics". */
public final class ux6 {
    public final ArrayList a = new ArrayList();

    /** Whether no entry was read. */
    public final boolean o() {
        return this.a.isEmpty();
    }

    /** Adds the entries of other (the parent ad's), for the ad of the given duration. */
    public final void i(ux6 other, Object duration) {
        this.a.addAll(other.a);
    }
}
