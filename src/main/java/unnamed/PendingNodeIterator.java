/*
 * Iterates a zzide by following node.next from list.d.next until the walk returns to list.d. Mode
 * 0 yields the nodes themselves, and any other mode yields each node's value. It snapshots list.c
 * at creation and fails fast when that value changes outside remove().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzide;

import java.util.Iterator;

public final class PendingNodeIterator implements Iterator {
    public final byte mode;

    public final zzide list;
    public LinkedNode nextNode;

    public LinkedNode lastReturned;

    public int expectedModCount;

    public PendingNodeIterator(zzide list, byte mode) {
        this.mode = mode;
        this.list = list;
        nextNode = list.d.next;
        lastReturned = null;
        expectedModCount = list.c;
    }

    public final LinkedNode nextNode() {
        LinkedNode node = nextNode;
        if (node == list.d) {
            ObjectDispatcher.throwNoSuchElement();
            return null;
        }
        // If list.c differs from the snapshot, the walk aborts through
        // ModificationErrors.concurrentModification before any node is returned.
        if (list.c == expectedModCount) {
            nextNode = node.next;
            lastReturned = node;
            return node;
        } else {
            ModificationErrors.concurrentModification();
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return nextNode != list.d;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return nextNode();
            default:
                return nextNode().value;
        }
    }

    @Override
    public final void remove() {
        LinkedNode node = lastReturned;
        if (node != null) {
            zzide owner = list;
            owner.b(node, true);
            lastReturned = null;
            // Takes a new snapshot of list.c after its own removal, so the next call does not
            // treat that removal as an outside change. lastReturned is cleared, so a second
            // remove() without a next() in between fails.
            expectedModCount = owner.c;
        } else {
            Preconditions3.throwIllegalState();
        }
    }
}
