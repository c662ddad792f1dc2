package unnamed;

import android.os.Bundle;

/** Rebuilds a value from the Bundle it was kept in. */
public interface BundleCreator {
    Object fromBundle(Bundle bundle);
}
