package unnamed;

import android.os.Bundle;

/** Rebuilds a value from the Bundle it was saved to. */
public interface BundleFactory {
    BundleValue fromBundle(Bundle bundle);
}
