package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Loads a value of a preference store on first use. Kind 1 lists the reminder-time properties of a
 * {@link PreferenceStore}: each name ending in "Time", with its index in {@link PreferenceStore#PROPERTIES}.
 */
public final class PreferenceLoader implements Function0 {
    public final Object store;
    public final byte kind;

    public PreferenceLoader(Object store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LinkedHashMap<String, Integer> times = new LinkedHashMap<>();
        KProperty[] properties = PreferenceStore.PROPERTIES;
        for (int i = 0; i < properties.length; i++) {
            String name = properties[i].getName();
            if (name.endsWith("Time")) {
                times.put(name, i);
            }
        }
        return times;
    }
}
