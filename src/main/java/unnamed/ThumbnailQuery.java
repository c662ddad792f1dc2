package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the thumbnail rows of a media store Uri. */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
