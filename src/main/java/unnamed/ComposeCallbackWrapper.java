/*
 * Function object that, when invoked with a Composer and an int, calls renderCard on the stored
 * CardStyle. It passes the eight captured values, the composer and the stored change mask, then
 * returns Unit. Every captured field is final and set once in the constructor, so each invocation
 * repeats the same call with the same values.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ComposeCallbackWrapper extends FunctionBase implements Function2 {
    public final CardStyle $onClick;
    public final Object $preferPlanA;
    public final Object $this_UpdateDialog;
    public final Object $updateInfo;
    public final Object $planAEnabled;
    public final Object $planBEnabled;
    public final Object $connectingPlanA;
    public final Object $connectingPlanB;
    public final Object $retryPlan;
    public final int $$changed;

    /**
     * super(2) passes 2, the number of arguments invoke takes.
     */
    public ComposeCallbackWrapper(CardStyle cardStyle, Object thisUpdateDialog, Object updateInfo, Object planAEnabled, Object preferPlanA, Object planBEnabled, Object connectingPlanA, Object connectingPlanB, Object retryPlan, int changed) {
        super(2);
        this.$onClick = cardStyle;
        this.$updateInfo = thisUpdateDialog;
        this.$this_UpdateDialog = updateInfo;
        this.$planAEnabled = planAEnabled;
        this.$preferPlanA = preferPlanA;
        this.$planBEnabled = planBEnabled;
        this.$connectingPlanA = connectingPlanA;
        this.$connectingPlanB = connectingPlanB;
        this.$retryPlan = retryPlan;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        $composer.getClass();
        // Sets the lowest bit of the captured mask before passing it on. For example, a stored 6
        // becomes 7, and an odd value stays as it is.
        int $changed = this.$$changed | 1;
        this.$onClick.renderCard(this.$updateInfo, this.$this_UpdateDialog, this.$planAEnabled, this.$preferPlanA, this.$planBEnabled, this.$connectingPlanA, this.$connectingPlanB, this.$retryPlan, $composer, $changed);
        return Unit.INSTANCE;
    }
}
