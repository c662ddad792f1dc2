package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Holds the application context that a module hands to the parts built from it. */
public final class ContextHolder {
    /** Restores a value saved as a number into a long. */
    public static final Function1<Object, Long> LONG_CONVERTER = value -> ((Number) value).longValue();

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
