/*
 * Keeps cookies in an SQLite table while answering every lookup from an in-memory CookieStore. The
 * constructor fills the memory store from the table's rows, leaving out rows whose JSON cannot be
 * turned back into a cookie and cookies that have already expired. add, remove and removeAll
 * change the memory store first and then the table, one row per key built by keyOf, while the read
 * methods never touch the database. Every public method is synchronized on the store, so a memory
 * change and its row change are not interleaved with another call to these methods.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * A cookie store kept in the table table_url_resolver_cookie (uri_key, uri, cookie_json): the cookies are loaded
 * from it when the store is made, and every change is written back. uri_key is the URI and the cookie's name.
 */
public final class DatabaseCookieStore implements CookieStore {
    private static final String TABLE = "table_url_resolver_cookie";
    private final SQLiteDatabase database;
    /**
     * The memory store that all reads answer from; the CookieManager is made only to obtain its
     * store.
     */
    private final CookieStore cookies = new CookieManager().getCookieStore();

    public DatabaseCookieStore(SQLiteDatabase database) {
        this.database = database;
        // The cursor is closed when the loop ends, also when URI.create throws on a stored uri it
        // cannot parse.
        try (Cursor cursor = database.query(TABLE, new String[]{"uri", "cookie_json"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                HttpCookie cookie = fromJson(cursor.getString(1));
                if (cookie != null && !cookie.hasExpired()) {
                    this.cookies.add(URI.create(cursor.getString(0)), cookie);
                }
            }
        }
    }

    /**
     * The key is the uri's text, a bar and the cookie's name, so a cookie added again with the
     * same uri and name replaces its row.
     */
    private static String keyOf(URI uri, HttpCookie cookie) {
        return uri + "|" + cookie.getName();
    }

    /**
     * If a put fails, "{}" is stored, and fromJson later answers null for it because the name is
     * missing.
     */
    private static String toJson(HttpCookie cookie) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", cookie.getName());
            json.put("value", cookie.getValue());
            json.put("domain", cookie.getDomain());
            json.put("path", cookie.getPath());
            json.put("maxAge", cookie.getMaxAge());
            json.put("secure", cookie.getSecure());
            json.put("httpOnly", cookie.isHttpOnly());
            json.put("version", cookie.getVersion());
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    /**
     * Missing fields fall back to value "", maxAge -1, secure and httpOnly false and version 1,
     * and domain and path are set only when present; a missing or rejected name gives null, so the
     * row is skipped.
     */
    private static HttpCookie fromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            HttpCookie cookie = new HttpCookie(json.getString("name"), json.optString("value", ""));
            if (json.has("domain")) {
                cookie.setDomain(json.getString("domain"));
            }
            if (json.has("path")) {
                cookie.setPath(json.getString("path"));
            }
            cookie.setMaxAge(json.optLong("maxAge", -1L));
            cookie.setSecure(json.optBoolean("secure", false));
            cookie.setHttpOnly(json.optBoolean("httpOnly", false));
            cookie.setVersion(json.optInt("version", 1));
            return cookie;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        this.cookies.add(uri, cookie);
        String key = keyOf(uri, cookie);
        // Deleting first keeps one row per key when the same cookie is added twice.
        this.database.delete(TABLE, "uri_key = ?", new String[]{key});
        ContentValues values = new ContentValues();
        values.put("uri_key", key);
        values.put("uri", String.valueOf(uri));
        values.put("cookie_json", toJson(cookie));
        this.database.insert(TABLE, null, values);
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return this.cookies.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return this.cookies.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return this.cookies.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        boolean removed = this.cookies.remove(uri, cookie);
        // The row is deleted even when the memory store held no such cookie, and the returned flag
        // reports only the memory store.
        this.database.delete(TABLE, "uri_key = ?", new String[]{keyOf(uri, cookie)});
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        boolean removed = this.cookies.removeAll();
        // The whole table is emptied whatever the memory store answers.
        this.database.delete(TABLE, null, null);
        return removed;
    }
}
