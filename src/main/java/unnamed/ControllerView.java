package unnamed;

/** A view with controls that it shows or hides. */
public interface ControllerView {
    void updateVisibility(boolean visible);
}
