package unnamed;

/** The screen that has the top and bottom bars its bar controllers show and hide. */
public interface BarHost {
    TopBar getTopBar();

    BottomBarListener getBottomBarListener();
}
