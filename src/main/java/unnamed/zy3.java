package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the video of a promo ad. */
public final class zy3 {
    public final qv7 request;
    public final x38 settings;

    public zy3(qv7 request, x38 settings) {
        this.request = request;
        this.settings = settings;
    }

    /** Reads the video's id, statistics and delays; true when it has a media file with a source. */
    public final boolean a(JSONObject json, gp7 video, u28 source) {
        video.D = json.optString("id", video.D);
        new xm8().b(video.a, json, video.B);
        video.h0 = (float) json.optDouble("allowCloseDelay", video.h0);
        video.i0 = (float) json.optDouble("allowSkipDelay", video.i0);
        JSONArray mediaFiles = json.optJSONArray("mediafiles");
        JSONObject mediaFile = mediaFiles != null ? mediaFiles.optJSONObject(0) : null;
        video.a0 = mediaFile != null && !TextUtils.isEmpty(mediaFile.optString("src"));
        return video.a0;
    }
}
