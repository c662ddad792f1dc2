/*
 * Handles a load failure of the image web view by notifying a zzcgn callback, with the behavior
 * set by kind at construction. Kinds 0 and 1 always call c(). Any other kind calls c() for
 * background failures, and otherwise passes b() a zzeqf with code 1 and a message naming the error
 * code, description and URL.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcgn;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzeqf;

public final class ImageErrorListener implements zzcni {
    public final byte kind;
    public final zzcgn callback;

    public ImageErrorListener(zzcgn callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void F(String description, int errorCode, String failingUrl, boolean isBackground) {
        byte kind = this.kind;
        zzcgn callback = this.callback;
        switch (kind) {
            case 0:
                callback.c();
                return;
            case 1:
                callback.c();
                return;
            default:
                if (isBackground) {
                    callback.c();
                    return;
                }
                // 58 covers the first two fixed texts (43 + 15 characters) and 15 covers ",
                // Failing URL: ". A null string counts as "null", four characters.
                int capacity = String.valueOf(errorCode).length() + 58 + String.valueOf(description).length() + 15 + String.valueOf(failingUrl).length();
                StringBuilder sb = new StringBuilder(capacity);
                sb.append("Image Web View failed to load. Error code: ");
                sb.append(errorCode);
                sb.append(", Description: ");
                sb.append(description);
                callback.b(new zzeqf(1, LogFormat.concat(sb, ", Failing URL: ", failingUrl)));
                return;
        }
    }
}
