package unnamed;

/** Hears why an ad configuration could not be parsed. */
public interface ParseErrorListener {
    void onError(AdLoadError error);
}
