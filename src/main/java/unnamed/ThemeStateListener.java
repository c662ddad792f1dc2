package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Told when the subscription state that unlocks the themes changed. */
public interface ThemeStateListener {
    /** selected: the user now has an active subscription. */
    void onThemeChanged(boolean selected);

    /** The purchases the subscription check returned. */
    void onThemeListChanged(CopyOnWriteArrayList themes);
}
