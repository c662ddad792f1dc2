/*
 * Performs one HTTP GET of a statistics URL with ten-second timeouts, sending and then saving
 * cookies through the given adapter when there is one. The outcome becomes a SendResult holding
 * the status code and any error text.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/** Sends one statistics hit: a GET of its URL that carries and keeps the cookies of the cookie store. */
public final class StatRequester {
    private StatRequester() {
    }

    public static SendResult send(String url, MultiCallbackAdapter cookies) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            if (cookies != null) {
                cookies.loadCookies(connection);
            }
            // Reading the response code runs the request, and cookies are stored only after it, so
            // a request that fails saves none.
            int code = connection.getResponseCode();
            if (cookies != null) {
                cookies.storeCookies(connection);
            }
            return new SendResult(code, null);
        } catch (Throwable e) {
            // Any failure, from a malformed URL to a timeout, gives code -1 with the exception
            // text rather than throwing.
            return new SendResult(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
