package unnamed;

/** Creates the media sources a playback queue resolves periods from. It declares no members of its own. */
public interface MultiSourceHandler {
}
