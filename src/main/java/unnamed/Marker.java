package unnamed;

/** Marks a collection or iterator class that stands for a Kotlin read-only collection type. */
public interface Marker {
}
