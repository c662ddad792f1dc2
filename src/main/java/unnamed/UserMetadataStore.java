package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Writes the user data kept with a crash session into that session's files: custom keys ("keys",
 * or "internal-keys" for the SDK's own) and rollout assignments ("rollouts-state"), as UTF-8 JSON.
 */
public final class UserMetadataStore {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public final CacheFileStore fileStore;

    public UserMetadataStore(CacheFileStore fileStore) {
        this.fileStore = fileStore;
    }

    public void writeCustomKeys(String sessionId, Map<String, String> keys, boolean isInternal) {
        File file = fileStore.getFileForSession(sessionId, isInternal ? "internal-keys" : "keys");
        write(file, new JSONObject(keys).toString());
    }

    public void writeRolloutAssignments(String sessionId, List rollouts) {
        File file = fileStore.getFileForSession(sessionId, "rollouts-state");
        if (rollouts.isEmpty()) {
            file.delete();
            return;
        }
        JSONArray array = new JSONArray();
        for (Object rollout : rollouts) {
            array.put(JSONObject.wrap(rollout));
        }
        try {
            JSONObject state = new JSONObject();
            state.put("rollouts", array);
            write(file, state.toString());
        } catch (org.json.JSONException e) {
            file.delete();
        }
    }

    /** Replaces the file's content; a failed write leaves no partial file behind. */
    private static void write(File file, String content) {
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UTF8))) {
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            file.delete();
        }
    }
}
