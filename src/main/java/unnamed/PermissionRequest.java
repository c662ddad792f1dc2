/*
 * toString builds the relative request URL with its parameters in a fixed order. Each value is
 * URL-encoded as UTF-8, so a language of "pt BR" becomes "lang=pt+BR". A null value becomes an
 * empty string, so all eight parameters are always present.
 */
package unnamed;

import java.net.URLEncoder;

/**
 * Query of the online permission-guide request. toString gives the path and query that follow
 * the server address.
 */
public class PermissionRequest {
    public String packageName;
    public String tag;
    public String homePackage;
    public String language;
    public String sdkVersion;
    public String manufacturer;
    public String device;
    public String appVersion;

    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            // If encoding fails, the value is sent as it is.
            return value;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("permission.php?")
                .append("pkg=").append(encode(packageName))
                .append("&tag=").append(encode(tag))
                .append("&home=").append(encode(homePackage))
                .append("&lang=").append(encode(language))
                .append("&os_sdk=").append(encode(sdkVersion))
                .append("&brand=").append(encode(manufacturer))
                .append("&device=").append(encode(device))
                .append("&ver=").append(encode(appVersion))
                .toString();
    }
}
