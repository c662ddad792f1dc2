package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Content received by a view (paste, drag and drop, keyboard image): the platform ContentInfo and its parts. */
public interface ContentInfoHolder {
    ContentInfo toContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
