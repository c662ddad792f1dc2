package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The cameras registered with the camera state registry, each with its registration; reads and
 * changes hold {@link #lock}.
 */
public final class ToastUtils {
    public final Object lock = new Object();
    public final Map<Object, Object> registrations = new HashMap<>();
}
