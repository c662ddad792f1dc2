/*
 * A callback that receives a view and its insets and returns an InsetsCompat result.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener3 {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
