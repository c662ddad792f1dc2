/*
 * When invoked, looks up the scope's node among the delegate's current nodes and reads its
 * horizontal and vertical scroll ranges from the node's unmerged config. If either non-null range
 * differs from the one stored in the scope, it sends a TYPE_VIEW_SCROLLED event through the
 * delegate. It then stores both ranges in the scope, so the next call compares against them.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reads the scroll ranges of an observed node and sends a scroll event when one of them changed. */
public final class ScrollScopeUpdate implements Function0<Unit> {
    private final ScrollScope scope;
    private final ComposeAccessibilityDelegate delegate;

    public ScrollScopeUpdate(ScrollScope scope, ComposeAccessibilityDelegate delegate) {
        this.scope = scope;
        this.delegate = delegate;
    }

    @Override
    public Unit invoke() {
        NodeEntry entry = this.delegate.currentNodes().get(this.scope.id);
        // A node that is no longer present sends nothing and leaves the stored ranges as they
        // were.
        if (entry == null) {
            return Unit.INSTANCE;
        }
        jz5 config = entry.node.unmergedConfig;
        Object horizontal = SemanticsLookup.getOrNull(config, SemanticsKeys.horizontalScroll);
        Object vertical = SemanticsLookup.getOrNull(config, SemanticsKeys.verticalScroll);
        // A range that is now null never counts as a change, but null is still stored below, so a
        // later non-null value will compare as changed.
        boolean changed = (horizontal != null && !horizontal.equals(this.scope.horizontalRange))
                || (vertical != null && !vertical.equals(this.scope.verticalRange));
        if (changed) {
            // The event carries the virtual id that the delegate maps the node id to, not the raw
            // node id.
            AccessibilityEvent event = this.delegate.createEvent(this.delegate.toVirtualId(this.scope.id), AccessibilityEvent.TYPE_VIEW_SCROLLED);
            this.delegate.sendEvent(event);
        }
        this.scope.horizontalRange = horizontal;
        this.scope.verticalRange = vertical;
        return Unit.INSTANCE;
    }
}
