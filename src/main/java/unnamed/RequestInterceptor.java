package unnamed;

import com.google.api.client.http.HttpRequest;

import java.io.IOException;

/** Adds the account's authorization header to an outgoing request before it runs. */
public interface RequestInterceptor {
    void applyAuthHeader(HttpRequest request) throws IOException;
}
