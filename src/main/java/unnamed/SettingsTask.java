package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Work of the crash reporter's settings controller run on its workers. Kind 4 asks for fresh
 * settings: crash reporting here sends nothing out of the app, so no settings server is asked and
 * no fresh settings come back (null), which leaves the cached settings in place.
 */
public final class SettingsTask implements Callable<JSONObject> {
    public final MultiAdapter owner;
    public final byte kind;

    public SettingsTask(MultiAdapter owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public JSONObject call() {
        return null;
    }
}
