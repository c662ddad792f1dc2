package unnamed;

import android.content.Context;

/**
 * The app's listener of a myTarget ad card's clicks: while it blocks, the SDK opens nothing; else
 * the click goes to it. It also hears the actions chosen in the ad-choices menu.
 */
public interface AdListener3 {
    /** True while the app takes the clicks itself, so the card's own link is not opened. */
    boolean isBlocked();

    void onClick(Context context);

    void onActionClick(CompositeKey action);

    default boolean isLoaded() {
        return isBlocked();
    }

    default void handleClick(Context context) {
        onClick(context);
    }
}
