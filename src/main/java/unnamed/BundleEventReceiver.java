package unnamed;

import android.os.Bundle;

/** Receives a named analytics event with its parameters. */
public interface BundleEventReceiver {
    void onEvent(Bundle params, String name);
}
