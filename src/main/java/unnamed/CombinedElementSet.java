/*
 * Keeps a context as a chain of elements that leans left, with the newest element outermost. get
 * searches from the newest element, minusKey rebuilds only the links above the removed element,
 * and plus folds another context's elements onto this one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements: the last element added and the context it was added to
 * (left). Lookups start at the element and go leftwards.
 */
public final class CombinedElementSet implements ContextElementSet {
    public final KeyHolder element;
    public final ContextElementSet left;

    public CombinedElementSet(KeyHolder element, ContextElementSet left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public KeyHolder get(ContextKey key) {
        CombinedElementSet current = this;
        // Walks the chain in a loop instead of recursing, so long chains do not deepen the stack.
        // The first left that is not combined ends the walk.
        while (true) {
            KeyHolder found = current.element.get(key);
            if (found != null) {
                return found;
            }
            ContextElementSet next = current.left;
            if (!(next instanceof CombinedElementSet)) {
                return next.get(key);
            }
            current = (CombinedElementSet) next;
        }
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Folding left first visits the elements oldest first, with this element last.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextElementSet minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        ContextElementSet newLeft = left.minusKey(key);
        // If the key is absent, this same instance is returned. If only the element remains, it is
        // returned alone rather than wrapped.
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyContext.INSTANCE) {
            return element;
        }
        return new CombinedElementSet(element, newLeft);
    }

    @Override
    public ContextElementSet plus(ContextElementSet context) {
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (ContextElementSet) context.fold(this, new BinaryOperation((byte) 3));
    }
}
