package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the thumbnail rows of a media store item; as a thumbnail query it answers through C. */
public interface oi5 extends ThumbnailQuery {
    Cursor C(Uri uri);

    @Override
    default Cursor queryThumbnail(Uri uri) {
        return C(uri);
    }
}
