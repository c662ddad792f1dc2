package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** Small helpers: the focused target of a focus tree and its parent, and a future completed by a resolver. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static FocusTarget activeFocusTarget(FocusTarget root) {
        return FocusTarget.activeTarget(root);
    }

    public static FocusTarget focusParent(FocusTarget target) {
        return target.parent;
    }

    public static ListenableFuture<Void> futureOf(ShutdownResolver resolver) {
        SettableFuture<Void> future = SettableFuture.create();
        resolver.resolve(future);
        return future;
    }
}
