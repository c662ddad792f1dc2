/*
 * Single-method callback that writes state into the Bundle it is given.
 */
package unnamed;

import android.os.Bundle;

public interface SaveStateCallback {
    void onSaveState(Bundle outBundle);
}
