package unnamed;

/** A source that a ResourceSlot of kind 1 reads. */
public interface dd2 {
}
