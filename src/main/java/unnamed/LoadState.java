package unnamed;

/** Load state of the theme detail screen's content; the screen sets it back to IDLE when a load ends. */
public enum LoadState {
    IDLE
}
