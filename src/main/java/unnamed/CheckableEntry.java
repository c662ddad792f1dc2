package unnamed;

/** A list entry that can be ticked. */
public interface CheckableEntry {
    boolean isChecked();
}
