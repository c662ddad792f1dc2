package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The activity results a screen is waiting for: the key of each request code, what is registered
 * under each key, the keys launched and not answered yet, and results kept for keys whose
 * receiver is not there (raw in pendingMap, parsed in resultMap).
 */
public class ActivityResultRegistry {
    public final Map keyList = new HashMap();
    public final Map entryMap = new HashMap();
    public final Set launchedSet = new HashSet();
    public final Map pendingMap = new HashMap();
    public final Map resultMap = new HashMap();

    /**
     * Hands the result of requestCode (as an ActivityResult) to the receiver registered under its
     * key when that key was launched, else keeps it for its key until the receiver takes it; false
     * when no key was handed out for that request code.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) keyList.get(requestCode);
        if (key == null) {
            return false;
        }
        LaunchEntry entry = (LaunchEntry) entryMap.get(key);
        if (entry != null && entry.callback != null && launchedSet.remove(key)) {
            entry.callback.onResult(new ActivityResult(resultCode, data));
            return true;
        }
        resultMap.remove(key);
        pendingMap.put(key, new ActivityResult(resultCode, data));
        return true;
    }
}
