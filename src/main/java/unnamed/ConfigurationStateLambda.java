/*
 * Adapts a BooleanState into a one-argument Kotlin function whose kind chooses the behavior. Kind
 * 0 casts the argument to a Configuration and stores it. Any other kind stores null and returns
 * Unit, but a non-null argument makes it call reportUnexpected and return null without storing
 * anything.
 */
package unnamed;


import kotlin.Unit;
import android.content.res.Configuration;

// Kind 0 stores a configuration; any other kind only accepts null.
public final class ConfigurationStateLambda extends FunctionBase implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public final BooleanState state;

    public ConfigurationStateLambda(BooleanState from, byte kind) {
        super(1);
        this.kind = kind;
        state = from;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BooleanState state = this.state;
        if (kind == 0) {
            Configuration configuration = (Configuration) value;
            // Dereferences the argument so that a null configuration throws here and is never
            // stored.
            configuration.getClass();
            state.setValue(configuration);
        } else {
            if (value == null) {
                state.setValue(null);
            } else {
                Preconditions3.reportUnexpected();
                unit = null;
            }
        }

        return unit;
    }
}
