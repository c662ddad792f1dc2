package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The long-lived connection that hears remote configuration updates: its current HTTP
 * connection, the retries left, whether the app is in the background and whether a connection
 * attempt runs.
 */
public abstract class RealtimeClient {
    public HttpURLConnection httpConnection;
    public int retriesRemaining;
    public boolean inBackground;
    public boolean connectionRunning;
    public FetchMetadataStore metadataStore;

    /** Statuses after which connecting again may succeed. */
    public static boolean isRetryableStatus(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** The "error"/"message" of a JSON error body, or a general message when there is none. */
    public static String parseErrorMessage(InputStream errorStream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return fallback;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            JSONObject error = new JSONObject(body.toString()).optJSONObject("error");
            String message = error != null ? error.optString("message", null) : null;
            return message != null ? message : fallback;
        } catch (IOException | JSONException e) {
            return fallback;
        }
    }

    /** Starts reading update notifications from an open connection. */
    public abstract ConsentErrorReporter startAutoFetch(HttpURLConnection connection);

    public abstract void closeStreams(InputStream inputStream, InputStream errorStream);

    /** Waits longer before the next attempt, counted from now. */
    public abstract void updateBackoff(Date now);

    public abstract void stopRealtime();

    public abstract void retryConnectionWhenBackoffEnds();
}
