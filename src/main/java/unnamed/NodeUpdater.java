package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Sets a value on the current node of a composition when it is new or differs from the one set last time. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
