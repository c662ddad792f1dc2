package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of an ActiveCall, either a failure with its IOException or a response.
 */
public interface HttpCallback {
    void onFailure(ActiveCall call, IOException e);

    void onResponse(ActiveCall call, HttpResponse response);
}
