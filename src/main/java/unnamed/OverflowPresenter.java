package unnamed;

/** Shows the overflow menu of a toolbar. */
public interface OverflowPresenter {
    boolean isOverflowShowing();
}
