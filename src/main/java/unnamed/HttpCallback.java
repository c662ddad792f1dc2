package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of a NetworkCall, either a failure with its IOException or a response.
 */
public interface HttpCallback {
    void onFailure(NetworkCall call, IOException e);

    void onResponse(NetworkCall call, NetworkResponse response);
}
