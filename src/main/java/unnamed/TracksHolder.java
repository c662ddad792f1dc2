package unnamed;

/** Holds a playlist: the items it currently shows. */
public interface TracksHolder {
    PlaybackController.State getTracks();
}
