package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The screen behind a knock-code pad (PatternLockLayout): it holds the saved code and the tip,
 * may draw the entered-step marks itself, and hears how an entry went.
 */
public interface LockModel {
    /** The saved knock code to check an entry against. */
    String getPassword();

    /** The tip under the pad; empty or null for the default one. */
    String getTipText();

    /** A mark for a correctly entered step added to container, or null to use the default. */
    View getNormalDot(LinearLayout container);

    /** A mark for a wrong step added to container, or null to use the default. */
    View getErrorDot(LinearLayout container);

    /** Whether enough steps were entered to finish the entry (false when the entry was reset). */
    void setInputComplete(boolean complete);

    /** While a code is being set: the second entry matched the first. */
    void confirmPassword(String code);

    /** The entry did not match. */
    void onMismatch();

    /** The entry matched the saved code. */
    void unlock(String code);
}
