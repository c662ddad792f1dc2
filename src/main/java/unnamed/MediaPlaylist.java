package unnamed;

import java.util.List;

/** An HLS media playlist: its address, tags and the media segments it lists. */
public abstract class MediaPlaylist {
    public String baseUri;
    public List tags;
    public List segments;
}
