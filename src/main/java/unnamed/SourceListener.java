package unnamed;

/** Told which source the user picked. */
public interface SourceListener {
    void onSourceSelected(Object source);
}
