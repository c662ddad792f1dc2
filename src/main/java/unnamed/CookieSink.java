package unnamed;

/** Receives the cookies a bridge reports for an address. */
public interface CookieSink {
    void setCookies(String cookieUri, Iterable headerCookies);
}
