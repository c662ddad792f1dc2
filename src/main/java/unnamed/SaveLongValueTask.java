/*
 * Records one media item's playback progress in two places: a JSON map in preferences keyed by the
 * item's path, and a seconds value in the gallery database. Each step catches its own exceptions,
 * so a failure in the first does not stop the second.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class SaveLongValueTask implements Runnable {
    public final VideoPlayerController owner;

    public final long startTime;

    public final long endTime;

    public final MediaItem2 key;

    public SaveLongValueTask(VideoPlayerController owner, MediaItem2 key, long startTime, long endTime)
    {
        this.owner = owner;
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run()
    {
        VideoPlayerController owner = this.owner;
        AppContext context = owner.context;
        MediaItem2 key = this.key;
        if (key.isValid()) {
            try
            {
                JSONObject value = new JSONObject();
                String str = (String)LockPrefs.getInstance().readValue(context, "otherValueLong", "");
                if (!TextUtils.isEmpty(str))
                    value = new JSONObject(str);
                // Caps growth: once the stored map holds more than 100 entries, it is discarded
                // and restarted empty.
                if (value.length() > 100)
                    value = new JSONObject();
                // Stores endTime only when startTime > endTime and endTime is at least 1000. For
                // example, start 5000 and end 3000 stores 3000, while end 500, or start 2000 with
                // end 5000, stores 0.
                long value2 = startTime <= endTime || endTime < 1000L ? 0L : endTime;
                value.put(key.path, value2);
                LockPrefs.getInstance().writePref(context, "otherValueLong", value.toString(), false);
            } catch (Exception e) {}
        }
        try
        {
            // Parsing the position as an Integer throws for a position beyond the int range, and
            // the catch then skips the database update.
            Integer.valueOf("" + owner.player.getCurrentPosition());
            if (owner.player.getCurrentPosition() > 1000) {
                MediaDao media = AppContextProvider.getGalleryDatabase(context).getMediaDao();
                // Converts milliseconds to whole seconds, so 65432 becomes 65.
                long value = owner.player.getCurrentPosition() / 1000L;
                String id = key.path;
                media.getClass();
                id.getClass();
                MediaUpdateAction act = new MediaUpdateAction(value, id, (byte) 1);
                ListUtils.performBlocking(media.database, false, true, act);
            }
        } catch (Exception e) {
        }
    }
}
