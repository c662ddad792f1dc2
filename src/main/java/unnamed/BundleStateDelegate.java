package unnamed;

import android.os.Bundle;

/** Keeps the state of an owner in a Bundle: saves it, writes it on request and restores it. */
public interface BundleStateDelegate {
    void save(Bundle bundle);

    void restore(Bundle bundle);

    void write(Bundle bundle);
}
