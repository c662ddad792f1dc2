/*
 * NodeStore that passes every operation on to a wrapped NodeStore and adds a few behaviours.
 * listChildren returns a sorted copy. getInfo rebuilds an info that has a target path.
 * createWithParents first creates any missing ancestors, outermost first, and then delegates.
 * Several methods call getClass on an argument to throw NullPointerException on null before
 * delegating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ForwardingNodeStore extends NodeStore {
    public final NodeStore delegate;

    /**
     * A null delegate is rejected at construction, because getClass throws NullPointerException.
     */
    public ForwardingNodeStore(NodeStore nodeStore) {
        nodeStore.getClass();
        this.delegate = nodeStore;
    }

    @Override
    public final okio.Sink getNode(okio.Path nodePath) {
        return this.delegate.getNode(nodePath);
    }

    @Override
    public final void moveNode(okio.Path nodePath, okio.Path nodePath2) {
        // Only the second path is checked for null here.
        nodePath2.getClass();
        this.delegate.moveNode(nodePath, nodePath2);
    }

    @Override
    public final void createNode(okio.Path nodePath) {
        this.delegate.createNode(nodePath);
    }

    @Override
    public final void deleteNode(okio.Path nodePath) {
        nodePath.getClass();
        this.delegate.deleteNode(nodePath);
    }

    @Override
    public final List listChildren(okio.Path nodePath) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.delegate.listChildren(nodePath)) {
            ((okio.Path) obj).getClass();
            arrayList.add((okio.Path) obj);
        }
        // Sorted by the natural ordering of Path into a new list, so changing the result does not
        // change the list the delegate returned.
        java.util.Collections.sort(arrayList);
        return arrayList;
    }

    @Override
    public final NodeInfo getInfo(okio.Path nodePath) {
        nodePath.getClass();
        NodeInfo info = this.delegate.getInfo(nodePath);
        // A null info is passed back as null, and an info with no target path is returned
        // unchanged.
        if (info == null) {
            return null;
        }
        okio.Path nodePath2 = (okio.Path) info.target;
        if (nodePath2 == null) {
            return info;
        }
        boolean z = info.isFile;
        boolean z2 = info.isDirectory;
        Long l = (Long) info.size;
        Long l2 = (Long) info.createdAt;
        Long l3 = (Long) info.modifiedAt;
        Long l4 = (Long) info.accessedAt;
        Map map = (Map) info.extras;
        map.getClass();
        // Copies the same fields into a new NodeInfo; a null extras map throws at the getClass
        // check.
        return new NodeInfo(z, z2, nodePath2, l, l2, l3, l4, map);
    }

    @Override
    public final okio.Source getNodeSet(okio.Path nodePath) {
        return this.delegate.getNodeSet(nodePath);
    }

    /**
     * Walks up the parents until it finds one that exists, adding each missing one to the front of
     * the deque so they are created outermost first. For example, for /a/b/c/f with only /a
     * present, it creates /a/b and then /a/b/c. The walk also stops at the root, whose parent is
     * null.
     */
    @Override
    public final okio.Sink createWithParents(okio.Path nodePath) {
        okio.Path nodePath2 = nodePath.parent();
        NodeStore nodeStore = this.delegate;
        if (nodePath2 != null) {
            // collect missing ancestors, outermost first
            java.util.ArrayDeque linkedDeque = new java.util.ArrayDeque();
            while (nodePath2 != null) {
                if (exists(nodePath2)) {
                    break;
                }
                linkedDeque.addFirst(nodePath2);
                nodePath2 = nodePath2.parent();
            }
            for (okio.Path parent : (Iterable<okio.Path>) linkedDeque) {
                parent.getClass();
                nodeStore.createNode(parent);
            }
        }
        return nodeStore.createWithParents(nodePath);
    }

    @Override
    public final okio.FileHandle getHandle(okio.Path nodePath) {
        nodePath.getClass();
        return this.delegate.getHandle(nodePath);
    }

    @Override
    public final String toString() {
        // Builds, for example, "ForwardingNodeStore(" + delegate + ")", taking the simple name
        // from Kotlin reflection.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForwardingNodeStore.class).getSimpleName() + "(" + this.delegate + ")";
    }
}
