package unnamed;

/** Holds the media view of an ad. */
public interface AdContainer {
    MediaAdView getView();
}
