package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

/** Static helpers shared by the ad setup, storage paths and parsers. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * A request of the main ad network for the given format and placement; the listener holds
     * the unit ids and an empty Bundle of extras.
     */
    public static AdRequestConfig buildAdConfig(String type, String placement, ArrayList ids) {
        TypedHolder listener = new TypedHolder(new Bundle(), ids, (byte) 2);
        return new AdRequestConfig(type, placement, listener);
    }

    /** From Android 11 on, files go under the shared Pictures folder instead of the storage root. */
    public static boolean usePicturesDirectory() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** The semantics entity of the node's modifiers, or null. */
    public static LayoutNodeLike.Entity findSemantics(LayoutNodeLike node) {
        return node.semanticsEntity;
    }

    /** The coordinator entity of the node's modifiers, or null. */
    public static LayoutNodeLike.Entity findCoordinator(LayoutNodeLike node) {
        return node.coordinatorEntity;
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Offers the focusable targets after the focused one to visitor until it accepts one. */
    public static boolean searchForward(FocusTarget root, kotlin.jvm.functions.Function1<? super FocusTarget, Boolean> visitor) {
        return FocusTarget.search(root, true, visitor);
    }

    /** Offers the focusable targets before the focused one to visitor until it accepts one. */
    public static boolean searchBackward(FocusTarget root, kotlin.jvm.functions.Function1<? super FocusTarget, Boolean> visitor) {
        return FocusTarget.search(root, false, visitor);
    }
}
