package unnamed;

/**
 * A remotely configured plan: its name, which plan applies, plan A's titled item list and plan B's
 * texts per language.
 */
public final class PlanConfig {
    public final String name;
    public final String plan;
    public final PlanSection section;
    public final LanguagePlan languagePlan;

    public PlanConfig(String name, String plan, PlanSection section, LanguagePlan languagePlan) {
        this.name = name;
        this.plan = plan;
        this.section = section;
        this.languagePlan = languagePlan;
    }
}
