/*
 * Collects a URI, an extras Bundle and flags, then builds a ContentPayload.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ExtrasBuilder {
    ContentPayload build();
    void setUri(Uri uri);
    void setExtras(Bundle bundle);
    void setFlags(int flags);
}
