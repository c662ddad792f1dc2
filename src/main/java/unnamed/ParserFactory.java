package unnamed;

/** Makes the parsers of HLS playlists: one for a playlist of unknown kind, one for a media playlist of a known master. */
public interface ParserFactory {
    ManifestParser createRequest();

    ManifestParser createRequestWithParams(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist);
}
