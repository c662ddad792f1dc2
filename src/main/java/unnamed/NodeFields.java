/*
 * Builds reflective atomic updaters for the volatile fields of Node (thread, next) and of
 * AtomicFields (fieldA as the value, fieldB as the waiter list head, fieldC as the listeners), so
 * callers can compare-and-set them without locks. Each updater looks up its field by name when the
 * class initializes. A renamed field, or one not declared volatile, makes that lookup throw, and
 * the class fails to load.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Updaters of the fields of a future (AtomicFields) and of its waiters (Node) that change atomically. */
public final class NodeFields {
    public static final AtomicReferenceFieldUpdater<Node, Thread> threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Node.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater<Node, Node> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Node.class, Node.class, "next");
    /**
     * The head of the waiter list lives in fieldB; per Node's own doc, TOMBSTONE replaces it once
     * the future is done.
     */
    public static final AtomicReferenceFieldUpdater<AtomicFields, Node> waitersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicFields.class, Node.class, "fieldB");
    public static final AtomicReferenceFieldUpdater<AtomicFields, OwnerRecord> listenersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicFields.class, OwnerRecord.class, "fieldC");
    public static final AtomicReferenceFieldUpdater<AtomicFields, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicFields.class, Object.class, "fieldA");

    /**
     * Only the static updaters are used; no instance is ever made.
     */
    private NodeFields() {
    }
}
