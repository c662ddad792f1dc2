/*
 * Implements CookieStore by passing each call to the store of a CookieManager that this instance
 * makes and owns, so cookies exist only in memory.
 */
package unnamed;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/** A cookie store that keeps the cookies in memory only, for as long as the process lives. */
public final class MemoryCookieStore implements CookieStore {
    /**
     * Each MemoryCookieStore makes its own CookieManager, so two instances do not see each other's
     * cookies.
     */
    private final CookieStore cookies = new CookieManager().getCookieStore();

    @Override
    public void add(URI uri, HttpCookie cookie) {
        this.cookies.add(uri, cookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return this.cookies.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return this.cookies.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return this.cookies.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return this.cookies.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        return this.cookies.removeAll();
    }
}
