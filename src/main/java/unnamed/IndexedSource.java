package unnamed;

/** Supplies values by index. */
public interface IndexedSource {
    IndexedValue get(int index);
}
