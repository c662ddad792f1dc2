package unnamed;

/** Whether the theme preview animation is playing. */
public enum PlayState {
    STOPPED,
    PLAYING
}
