package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of elements that decorate a composable: layout, drawing, input, semantics.
 * A single element folds to itself; chains are made with then.
 */
public interface UiModifier {
    /** Folds operation over the elements from the outermost to the innermost. */
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /** False while some element still needs a composer to turn it into plain elements. */
    default boolean isResolved() {
        return true;
    }

    /** This chain followed by other. */
    default UiModifier then(UiModifier other) {
        return other == EmptyModifier.instance ? this : new Combined(this, other);
    }

    default UiModifier chain(UiModifier other) {
        return then(other);
    }

    /** Two chains, outer first. */
    final class Combined implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public Combined(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return inner.fold(outer.fold(initial, operation), operation);
        }

        @Override
        public boolean isResolved() {
            return outer.isResolved() && inner.isResolved();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && outer.equals(((Combined) o).outer) && inner.equals(((Combined) o).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }
    }
}
