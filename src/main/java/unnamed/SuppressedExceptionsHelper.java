/*
 * Holds a reflective handle for adding suppressed exceptions, resolved once when the class loads
 * by scanning the public methods of Throwable.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionsHelper {
    public static final Method addSuppressedMethod;

    // Finds Throwable.addSuppressed(Throwable) reflectively; null when it is not available.
    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int getterIndex = 0;
        int index = 0;
        Method method;
        while (true) {
            // method is reset to null at the start of each pass, so a scan that runs off the end
            // of the array stores null in the field.
            method = null;
            Object parameterType = null;
            if (index >= length) {
                break;
            }
            method = methods[index];
            if (AppUtils3.objectsEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                // Only a one-parameter overload whose parameter type is exactly Throwable ends the
                // scan; any other addSuppressed keeps it going.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (AppUtils3.objectsEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        int count = methods.length;
        for (; getterIndex < count && !AppUtils3.objectsEqual(methods[getterIndex].getName(), "getSuppressed"); getterIndex++) {}
    }
}
