/*
 * Sends a body as a UTF-8 POST with ten-second connect and read timeouts. It attaches the store's
 * cookies, saves the cookies of the reply, and returns the HTTP status, or -1 with the error text.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts a bidder token to the ad network's ad-context address, carrying the cookies of the cookie store. */
public final class AdContextRequest {
    public SendResult send(String url, MultiCallbackAdapter cookies, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            if (cookies != null) {
                // Cookies must go on before the body is written, because writing starts the
                // request and fixes its headers.
                cookies.loadCookies(connection);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Fixed-length mode sends a Content-Length header instead of buffering the whole body.
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            if (cookies != null) {
                cookies.storeCookies(connection);
            }
            return new SendResult(code, null);
        } catch (Throwable e) {
            // Any throwable, even a null body or bad url, becomes code -1.
            return new SendResult(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
