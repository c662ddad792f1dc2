/*
 * Accessibility delegate that sets a layout node's accessibility parent after the wrapped delegate
 * has filled in the node info. The parent is the nearest ancestor layout node that has semantics,
 * identified by its semantics id. When there is no such ancestor, or that ancestor is the unmerged
 * semantics root, the id becomes -1 so that the host view itself is the parent.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final AndroidComposeView hostView;
    public final LayoutTreeNode node;
    public final AndroidComposeView owner;

    public SemanticsAccessibilityDelegate(LayoutTreeNode layoutNode, AndroidComposeView androidComposeView, AndroidComposeView androidComposeView2) {
        this.node = layoutNode;
        this.owner = androidComposeView;
        this.hostView = androidComposeView2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        SemanticsNodeInfo parentSemantics;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The wrapped delegate runs first, so the parent set at the end overrides any parent it
        // chose.
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        SemanticsEntry entry = StringUtils.semanticsOf(this.node);
        entry.getMergedConfig();
        SemanticsData semanticsData = (SemanticsData) ((ConfigBase) entry.config);
        int i = semanticsData.id;
        LayoutTreeNode parent = ((NodeHolder) entry.holder).layoutNode.getParentNode();
        // Walk up to the nearest ancestor that carries semantics
        while (true) {
            // Reaching the top of the tree without a match leaves parent null, which leads to the
            // id -1 below.
            if (parent == null) {
                parent = null;
                break;
            } else if (StringUtils.semanticsOf(parent) != null) {
                break;
            } else {
                parent = parent.getParentNode();
            }
        }
        if (parent != null) {
            SemanticsEntry parentEntry = StringUtils.semanticsOf(parent);
            parentSemantics = parentEntry != null ? new SemanticsNodeInfo(parentEntry, false) : null;
        } else {
            parentSemantics = null;
        }
        // With AccessibilityNodeInfo.setParent(View, int), -1 (View.NO_ID) makes the host view the
        // parent rather than a virtual node.
        int parentId = parentSemantics != null ? parentSemantics.id : -1;
        // The root semantics node is represented by the host view itself, so a parent equal to its
        // id is also mapped to -1.
        if (parentId == this.owner.getSemanticsOwner().getUnmergedRootSemanticsNode().getId()) {
            parentId = -1;
        }
        // The id is stored on the wrapper as well, so it matches the parent set on the platform
        // node info.
        nodeInfo.parentVirtualId = parentId;
        accessibilityNodeInfo.setParent(this.hostView, parentId);
    }
}
