package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One node of a focus tree: its focus state, its custom focus properties, its place on screen
 * and its child targets. The root of a tree is the focus root of a window.
 */
public class FocusTarget implements UiModifier {
    public FocusStateKind focusState = FocusStateKind.Inactive;
    public FocusProperties properties = new FocusProperties();
    public FocusTarget parent;
    public final List<FocusTarget> children = new ArrayList<>();
    /** The target's bounds on screen, used by the two-dimensional search. */
    public final Rect bounds = new Rect();
    /** Told the target's state whenever focus events are sent; may be null. */
    public Function1<FocusStateKind, ?> onFocusEvent;

    /**
     * Takes the focus: the target that had it is cleared, this target turns Active and its
     * ancestors ActiveParent. False when this target cannot take the focus or the current focus is
     * captured.
     */
    public boolean requestFocus() {
        if (!properties.canFocus || focusState == FocusStateKind.Deactivated
                || focusState == FocusStateKind.DeactivatedParent) {
            return false;
        }
        FocusTarget root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        FocusTarget active = activeTarget(root);
        if (active == this) {
            return true;
        }
        if (active != null && !clearFocus(active, false)) {
            return false;
        }
        for (FocusTarget node = active == null ? null : active.parent; node != null; node = node.parent) {
            if (node.focusState == FocusStateKind.ActiveParent) {
                node.focusState = FocusStateKind.Inactive;
            } else if (node.focusState == FocusStateKind.DeactivatedParent) {
                node.focusState = FocusStateKind.Deactivated;
            }
        }
        focusState = FocusStateKind.Active;
        for (FocusTarget node = parent; node != null; node = node.parent) {
            node.focusState = node.focusState == FocusStateKind.Deactivated || node.focusState == FocusStateKind.DeactivatedParent
                    ? FocusStateKind.DeactivatedParent : FocusStateKind.ActiveParent;
        }
        sendFocusEvents(root);
        return true;
    }

    /** The target of the tree under root that has the focus, or null. */
    public static FocusTarget activeTarget(FocusTarget root) {
        FocusTarget node = root;
        while (node != null) {
            switch (node.focusState) {
                case Active:
                case Captured:
                    return node;
                case ActiveParent:
                case DeactivatedParent:
                    FocusTarget next = null;
                    for (FocusTarget child : node.children) {
                        if (child.focusState.hasFocus()) {
                            next = child;
                            break;
                        }
                    }
                    node = next;
                    break;
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Clears the focus of target and its descendants. A captured focus is only cleared when
     * forced; then false is returned and nothing changes.
     */
    public static boolean clearFocus(FocusTarget target, boolean force) {
        switch (target.focusState) {
            case Active:
                target.focusState = FocusStateKind.Inactive;
                return true;
            case Captured:
                if (!force) {
                    return false;
                }
                target.focusState = FocusStateKind.Inactive;
                return true;
            case ActiveParent:
            case DeactivatedParent: {
                for (FocusTarget child : target.children) {
                    if (child.focusState.hasFocus() && !clearFocus(child, force)) {
                        return false;
                    }
                }
                target.focusState = target.focusState == FocusStateKind.ActiveParent
                        ? FocusStateKind.Inactive : FocusStateKind.Deactivated;
                return true;
            }
            default:
                return true;
        }
    }

    /** Tells every target of the tree under root its current state. */
    public static void sendFocusEvents(FocusTarget root) {
        if (root.onFocusEvent != null) {
            root.onFocusEvent.invoke(root.focusState);
        }
        for (FocusTarget child : root.children) {
            sendFocusEvents(child);
        }
    }

    /** The targets under root that can take the focus, in depth-first order (root excluded). */
    public static List<FocusTarget> focusableDescendants(FocusTarget root) {
        List<FocusTarget> result = new ArrayList<>();
        collect(root, result);
        return result;
    }

    private static void collect(FocusTarget node, List<FocusTarget> out) {
        for (FocusTarget child : node.children) {
            if (child.properties.canFocus && child.focusState != FocusStateKind.Deactivated) {
                out.add(child);
            }
            collect(child, out);
        }
    }

    /**
     * One-dimensional search: offers visitor the focusable targets after (forward) or before the
     * focused one, nearest first, until it accepts one. With nothing focused it starts at the
     * first (forward) or last target.
     */
    public static boolean search(FocusTarget root, boolean forward, Function1<? super FocusTarget, Boolean> visitor) {
        List<FocusTarget> targets = focusableDescendants(root);
        int index = targets.indexOf(activeTarget(root));
        if (forward) {
            for (int i = index + 1; i < targets.size(); i++) {
                if (visitor.invoke(targets.get(i))) {
                    return true;
                }
            }
        } else {
            for (int i = (index < 0 ? targets.size() : index) - 1; i >= 0; i--) {
                if (visitor.invoke(targets.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
