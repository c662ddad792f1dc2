package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells accessibility services about the semantics tree of a compose host view: which nodes are
 * shown, and what changed in them since the last check (DispatchRunnable2 kind 5 runs the check).
 */
public final class ComposeAccessibilityDelegate {
    /** The virtual id of the host view itself. */
    private static final int HOST_VIEW_ID = -1;
    /** The longest text an event carries. */
    private static final int PARCEL_SAFE_TEXT_LENGTH = 100000;
    /** How long a text-traversed event waits for the selection change of its node. */
    private static final long TEXT_TRAVERSED_TIMEOUT_MS = 1000L;

    public final ComposeHostView view;
    /** What was seen of each shown node at the last check, by node id. */
    public final Map<Integer, NodeSnapshot> previousNodes = new LinkedHashMap<>();
    public NodeSnapshot previousRoot;
    /** The nodes whose scroll ranges are observed. */
    public final List<ScrollScope> scrollScopes = new ArrayList<>();
    /** The ids of the shown nodes that have a pane title. */
    public final Set<Integer> paneIds = new LinkedHashSet<>();
    /** Whether a check for semantics changes is posted and not run yet. */
    public boolean changesPending;
    /** A text-traversed event waiting for the selection change of node pendingTraversalNodeId. */
    public AccessibilityEvent pendingTraversal;
    public int pendingTraversalNodeId;
    public long pendingTraversalTime;
    /** Observes the scroll ranges of a scope again when what they were read from changed. */
    public final Function1<ScrollScope, Unit> scrollObserverCallback;

    public ComposeAccessibilityDelegate(ComposeHostView view) {
        this.view = view;
        this.scrollObserverCallback = scope -> {
            observeScroll(scope);
            return Unit.INSTANCE;
        };
        this.previousRoot = new NodeSnapshot(view.getSemanticsOwner().a(), Collections.emptyMap());
    }

    private void observeScroll(ScrollScope scope) {
        if (scope.allScopes.contains(scope)) {
            this.view.getSnapshotObserver().a(scope, this.scrollObserverCallback, new ScrollScopeUpdate(scope, this));
        }
    }

    private View hostView() {
        return (View) this.view;
    }

    private boolean isEnabled() {
        AccessibilityManager manager = (AccessibilityManager) hostView().getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    /** The nodes of the tree now, by id, from the root down. */
    public Map<Integer, NodeEntry> currentNodes() {
        Map<Integer, NodeEntry> nodes = new LinkedHashMap<>();
        addNodes(this.view.getSemanticsOwner().a(), nodes);
        return nodes;
    }

    private void addNodes(SemanticsNodeData node, Map<Integer, NodeEntry> nodes) {
        nodes.put(node.id, new NodeEntry(node, this.view));
        for (SemanticsNodeData child : node.children()) {
            addNodes(child, nodes);
        }
    }

    public int toVirtualId(int nodeId) {
        return nodeId == this.view.getSemanticsOwner().a().id ? HOST_VIEW_ID : nodeId;
    }

    /**
     * Tells of a subtree whose shown children were added or removed since the last check, checking
     * the children of an unchanged node in turn.
     */
    public void checkSemanticsChanges(SemanticsNodeData newNode, NodeSnapshot oldNode) {
        Map<Integer, NodeEntry> nodes = currentNodes();
        Set<Integer> newChildren = new LinkedHashSet<>();
        List<SemanticsNodeData> children = newNode.children();
        for (SemanticsNodeData child : children) {
            if (nodes.containsKey(child.id)) {
                if (!oldNode.children.contains(child.id)) {
                    notifySubtreeChanged(newNode.layoutNode);
                    return;
                }
                newChildren.add(child.id);
            }
        }
        for (Integer childId : oldNode.children) {
            if (!newChildren.contains(childId)) {
                notifySubtreeChanged(newNode.layoutNode);
                return;
            }
        }
        for (SemanticsNodeData child : children) {
            NodeSnapshot previous = this.previousNodes.get(child.id);
            if (nodes.containsKey(child.id) && previous != null) {
                checkSemanticsChanges(child, previous);
            }
        }
    }

    /** Sends a subtree content change for the shown node of layoutNode. */
    public void notifySubtreeChanged(Object layoutNode) {
        for (NodeEntry entry : currentNodes().values()) {
            if (entry.node.layoutNode == layoutNode) {
                sendEventWithDescription(toVirtualId(entry.node.id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                        AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE, null);
                return;
            }
        }
    }

    public AccessibilityEvent createEvent(int virtualId, int eventType) {
        View host = hostView();
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        event.setClassName(View.class.getName());
        event.setPackageName(host.getContext().getPackageName());
        event.setSource(host, virtualId);
        return event;
    }

    public AccessibilityEvent createTextSelectionEvent(int virtualId, int fromIndex, int toIndex, int itemCount, String text) {
        AccessibilityEvent event = createEvent(virtualId, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED);
        event.setFromIndex(fromIndex);
        event.setToIndex(toIndex);
        event.setItemCount(itemCount);
        event.getText().add(text);
        return event;
    }

    public boolean sendEvent(AccessibilityEvent event) {
        if (!isEnabled()) {
            return false;
        }
        View host = hostView();
        ViewParent parent = host.getParent();
        return parent != null && parent.requestSendAccessibilityEvent(host, event);
    }

    public boolean sendEventWithDescription(int virtualId, int eventType, Integer contentChangeType, List<String> contentDescription) {
        if (!isEnabled()) {
            return false;
        }
        AccessibilityEvent event = createEvent(virtualId, eventType);
        if (contentChangeType != null) {
            event.setContentChangeTypes(contentChangeType);
        }
        if (contentDescription != null) {
            event.setContentDescription(ListJoiner.join(contentDescription));
        }
        return sendEvent(event);
    }

    /**
     * sendEventWithDescription with default arguments: bit 4 of defaults leaves out the content
     * change type, bit 8 the content description.
     */
    public static boolean sendEventDefault(ComposeAccessibilityDelegate delegate, int virtualId, int eventType, Integer contentChangeType, int defaults) {
        return delegate.sendEventWithDescription(virtualId, eventType, (defaults & 4) != 0 ? null : contentChangeType, null);
    }

    /** Tells that a pane (by node id) appeared, changed its title or disappeared. */
    public void sendPaneChangeEvent(int nodeId, int contentChangeType, String title) {
        AccessibilityEvent event = createEvent(toVirtualId(nodeId), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setContentChangeTypes(contentChangeType);
        if (title != null) {
            event.getText().add(title);
        }
        sendEvent(event);
    }

    /** Sends the waiting text-traversed event when it belongs to this node and is recent enough. */
    public void sendPendingTraversal(int nodeId) {
        AccessibilityEvent event = this.pendingTraversal;
        if (event == null || nodeId != this.pendingTraversalNodeId) {
            return;
        }
        if (SystemClock.uptimeMillis() - this.pendingTraversalTime <= TEXT_TRAVERSED_TIMEOUT_MS) {
            sendEvent(event);
        }
        this.pendingTraversal = null;
    }

    /** The text cut to the longest length an event may carry, without splitting a surrogate pair. */
    public static CharSequence trimText(CharSequence text) {
        if (text == null || text.length() <= PARCEL_SAFE_TEXT_LENGTH) {
            return text;
        }
        int size = PARCEL_SAFE_TEXT_LENGTH;
        if (Character.isHighSurrogate(text.charAt(size - 1)) && Character.isLowSurrogate(text.charAt(size))) {
            size--;
        }
        return text.subSequence(0, size);
    }
}
