package unnamed;

import java.lang.reflect.Field;

/** Field writes by reflection. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Writes value into the field of target, also when the field is not public. */
    public static void setField(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot set field " + field.getName(), e);
        }
    }
}
