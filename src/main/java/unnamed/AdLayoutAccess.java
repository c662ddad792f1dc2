package unnamed;

import com.facebook.ads.internal.api.AdComponentFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls the FrameLayout methods of an ad component layout past its own overrides, through the
 * layout's synthetic accessors (access$001 ... access$1201), which only the layout's own package
 * may call directly.
 */
public final class AdLayoutAccess {
    private AdLayoutAccess() {
    }

    /** Runs the accessor of that name with the layout and the call's arguments. */
    public static void callSuper(String accessor, Object... args) {
        for (Method method : AdComponentFrameLayout.class.getDeclaredMethods()) {
            if (method.getName().equals(accessor)) {
                try {
                    method.setAccessible(true);
                    method.invoke(null, args);
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No accessor " + accessor);
    }
}
