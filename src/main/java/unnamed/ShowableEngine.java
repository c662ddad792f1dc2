package unnamed;

import android.content.Context;

/** A mediation engine whose loaded ad is shown full screen. */
public interface ShowableEngine {
    void show(Context context);
}
