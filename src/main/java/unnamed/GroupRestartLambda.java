package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelper.renderVectorGroup with its first arguments when its restart scope recomposes. */
public final class GroupRestartLambda implements Function2<Composer, Integer, Unit> {
    private final VectorGroupNode group;
    private final Map overrides;
    private final int changed;
    private final int defaults;

    public GroupRestartLambda(VectorGroupNode group, Map overrides, int changed, int defaults) {
        this.group = group;
        this.overrides = overrides;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppHelper.renderVectorGroup(group, overrides, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
