package unnamed;

import java.util.List;

/** An HLS master playlist: its address, tags and the variant media playlists it lists. */
public abstract class MasterPlaylist {
    public String baseUri;
    public List tags;
    public List variants;
}
