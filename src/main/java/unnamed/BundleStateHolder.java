package unnamed;

import android.os.Bundle;

/** Keeps its state across recreation: saves it into, restores it from and writes it to a Bundle. */
public interface BundleStateHolder {
    void saveState(Bundle bundle);

    void restoreState(Bundle bundle);

    void writeState(Bundle bundle);
}
