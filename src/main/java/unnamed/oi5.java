package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the thumbnail rows of a media store item. */
public interface oi5 {
    Cursor C(Uri uri);
}
