/*
 * Immutable value holding a name, a plan and two plan details. Equality, hashing and text are
 * built from all four fields in declaration order.
 */
package unnamed;

public final class UpdateInfo {
    public final String name;
    public final String plan;
    public final TitledList planA;
    public final PlanBLanWrapper planB;

    public UpdateInfo(String name, String plan, TitledList planA, PlanBLanWrapper planB) {
        this.name = name;
        this.plan = plan;
        this.planA = planA;
        this.planB = planB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateInfo)) return false;
        UpdateInfo updateInfo = (UpdateInfo) other;
        // Every field is dereferenced here and in hashCode, so both expect all four fields to be
        // non-null.
        return name.equals(updateInfo.name) &&
                plan.equals(updateInfo.plan) &&
                planA.equals(updateInfo.planA) &&
                planB.equals(updateInfo.planB);
    }

    @Override
    public final int hashCode() {
        // For field hashes a, b, c and d the result is ((a*31+b)*31+c)*31+d, wrapping on int
        // overflow.
        int result = name.hashCode();
        result = result * 31 + plan.hashCode();
        result = result * 31 + planA.hashCode();
        result = result * 31 + planB.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UpdateInfo(name=" + name +
                ", plan=" + plan +
                ", planA=" + planA +
                ", planB=" + planB + ")";
    }
}
