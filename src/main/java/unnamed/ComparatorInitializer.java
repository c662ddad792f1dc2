package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/** Makes, on first use, the map that keeps the rank each entry of a rank-sorted set had when it was added. */
public final class ComparatorInitializer implements Function0 {
    public static final ComparatorInitializer INSTANCE = new ComparatorInitializer();

    private ComparatorInitializer() {
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap();
    }
}
