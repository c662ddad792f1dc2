package unnamed;

import android.os.Bundle;

/** Makes an item back from the bundle it was saved to. */
public interface BundleConverter {
    Object fromBundle(Bundle bundle);
}
