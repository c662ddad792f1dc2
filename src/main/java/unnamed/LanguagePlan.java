package unnamed;

/** Plan B of a remotely configured plan (PlanConfig): its texts per language. */
public final class LanguagePlan {
    public final LanguageMap lan;

    public LanguagePlan(LanguageMap lan) {
        this.lan = lan;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LanguagePlan && lan.equals(((LanguagePlan) other).lan);
    }

    @Override
    public int hashCode() {
        return lan.hashCode();
    }
}
