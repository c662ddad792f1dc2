package unnamed;

/**
 * An element chain of a compose node: applyLeft folds from the first element to the last,
 * applyRight from the last to the first, isValid holds when every element is valid, and chain
 * appends another chain after this one.
 */
public interface ChainedTask {
    Object applyLeft(zp2 function, Object initial);

    Object applyRight(zp2 function, Object initial);

    boolean isValid();

    default ChainedTask chain(ChainedTask other) {
        return other == null ? this : new Combined(this, other);
    }

    /** Two chains, outer first. */
    final class Combined implements ChainedTask {
        public final ChainedTask outer;
        public final ChainedTask inner;

        public Combined(ChainedTask outer, ChainedTask inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object applyLeft(zp2 function, Object initial) {
            return inner.applyLeft(function, outer.applyLeft(function, initial));
        }

        @Override
        public Object applyRight(zp2 function, Object initial) {
            return outer.applyRight(function, inner.applyRight(function, initial));
        }

        @Override
        public boolean isValid() {
            return outer.isValid() && inner.isValid();
        }
    }
}
