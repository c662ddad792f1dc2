/*
 * Each call rescans the full string in f, so nothing is cached between calls. The authority begins
 * at the scheme length in h.a plus 3, skipping the colon and two slashes after the scheme. A
 * missing query, path or fragment yields the empty string; user and password yield null when c or
 * d is null and the empty string when it is empty.
 */
package unnamed;

/** Extracts one component of the URL string (query, path, user, password or fragment), selected by kind. */
public final class UrlComponentSupplier implements jp2 {
    public final byte kind;
    public final c37 source;

    public UrlComponentSupplier(c37 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte type = this.kind;
        String output = null;
        String emptyString = "";
        c37 requestData = this.source;
        switch (type) {
            case 0:
                String urlString = requestData.f;
                int query = kotlin.text.StringsKt.indexOf(urlString, '?', 0, false) + 1;
                if (query != 0) {
                    int fragment = kotlin.text.StringsKt.indexOf(urlString, '#', query, false);
                    if (fragment == -1) {
                        emptyString = urlString.substring(query);
                    } else {
                        emptyString = urlString.substring(query, fragment);
                    }
                }
                return emptyString;
            case 1:
                String httpString = requestData.f;
                int pathStart = kotlin.text.StringsKt.indexOf(httpString, '/', requestData.h.a.length() + 3, false);
                if (pathStart != -1) {
                    int pathEnd = kotlin.text.StringsKt.indexOfAny(httpString, new char[]{'?', '#'}, pathStart, false);
                    if (pathEnd == -1) {
                        emptyString = httpString.substring(pathStart);
                    } else {
                        emptyString = httpString.substring(pathStart, pathEnd);
                    }
                }
                return emptyString;
            case 2:
                String urlStringUserInfo = requestData.f;
                String username = requestData.c;
                if (username != null) {
                    if (username.length() == 0) {
                        output = "";
                    } else {
                        int userStartIndex = requestData.h.a.length() + 3;
                        int secondaryIndex = kotlin.text.StringsKt.indexOfAny(urlStringUserInfo, new char[]{':', '@'}, userStartIndex, false);
                        output = urlStringUserInfo.substring(userStartIndex, secondaryIndex);
                    }
                }
                return output;
            case 3:
                String urlStringPassword = requestData.f;
                String password = requestData.d;
                if (password != null) {
                    if (password.length() == 0) {
                        output = "";
                    } else {
                        int scheme = requestData.h.a.length() + 3;
                        int startIndex = kotlin.text.StringsKt.indexOf(urlStringPassword, ':', scheme, false) + 1;
                        int endIndex = kotlin.text.StringsKt.indexOf(urlStringPassword, '@', 0, false);
                        output = urlStringPassword.substring(startIndex, endIndex);
                    }
                }
                return output;
            default:
                String uriString = requestData.f;
                // The fragment is everything after the first '#', or empty when there is none;
                // "a#b" gives "b".
                int startIndex = kotlin.text.StringsKt.indexOf(uriString, '#', 0, false) + 1;
                if (startIndex != 0) {
                    emptyString = uriString.substring(startIndex);
                }
                return emptyString;
        }
    }
}
