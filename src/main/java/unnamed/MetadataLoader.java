package unnamed;

import android.media.MediaMetadataRetriever;

/** Points a media metadata retriever at the data of a model (a file, a buffer ...). */
public interface MetadataLoader {
    void setSource(MediaMetadataRetriever retriever, Object data);
}
