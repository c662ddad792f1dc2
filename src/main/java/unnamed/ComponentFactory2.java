/*
 * Builds four stores from the same application context and options object. Three are
 * ContextValueStore instances told apart only by the byte 0, 1 or 2, and one is a
 * FallbackValueStore. All are assigned once in the constructor to final fields.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ComponentFactory2 {
    public final ValueStore primaryStore;
    public final ContextValueStore secondaryStore;
    public final ValueStore fallbackStore;
    public final ValueStore tertiaryStore;

    public ComponentFactory2(Context context, ConfigHolder4 options) {
        // The argument is checked first, so a null application context throws NullPointerException
        // before any store is created.
        ContextValueStore primaryStore = new ContextValueStore(Objects.requireNonNull(context.getApplicationContext()), options, (byte) 0);
        ContextValueStore secondaryStore = new ContextValueStore(Objects.requireNonNull(context.getApplicationContext()), options, (byte) 1);
        FallbackValueStore fallbackStore = new FallbackValueStore(context.getApplicationContext(), options);
        ContextValueStore tertiaryStore = new ContextValueStore(Objects.requireNonNull(context.getApplicationContext()), options, (byte) 2);
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.fallbackStore = fallbackStore;
        this.tertiaryStore = tertiaryStore;
    }
}
