package unnamed;

/** A loaded full-screen ad of a network that can be put on screen. */
public interface ShowableAd {
    void show();
}
