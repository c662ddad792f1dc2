package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Album list helpers: tells the album screens to reload, and builds the intent that opens an album action. */
public final class AlbumRow {
    private AlbumRow() {
    }

    /** Tells the album screens that their media changed. */
    public static void refresh(Context context) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
    }

    /** An intent for action, with each entry of extras as a string extra, of the given MIME type when one is set. */
    public static Intent buildIntent(String action, HashMap extras, String type) {
        Intent intent = new Intent(action);
        if (extras != null) {
            for (Object item : extras.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                intent.putExtra(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        if (type != null) {
            intent.setType(type);
        }
        return intent;
    }
}
