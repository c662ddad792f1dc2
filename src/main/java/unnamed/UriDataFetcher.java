package unnamed;

import android.net.Uri;

/**
 * Loads the data of a local Uri for the image loader. Kind 1 loads the thumbnail of a media store
 * Uri through opener; other kinds read the Uri itself.
 */
public class UriDataFetcher {
    public final byte kind;
    public final Uri uri;
    public final AppContext2 opener;

    public UriDataFetcher(byte kind, Uri uri, AppContext2 opener) {
        this.kind = kind;
        this.uri = uri;
        this.opener = opener;
    }
}
