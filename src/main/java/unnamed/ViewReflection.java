package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The hidden View members that StringUtils.invalidateDisplayList reaches by reflection, looked up once
 * ({@link #initialized}); {@link #failed} is set when a lookup or call threw.
 */
final class ViewReflection {
    static Method updateDisplayListMethod;
    static Field recreateDisplayListField;
    static boolean initialized;
    static boolean failed;

    private ViewReflection() {
    }
}
