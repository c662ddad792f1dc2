package unnamed;

/** The listener an ad's overlay window has attached, as its AdOverlaySession keeps it. */
public interface OverlayListener {
}
