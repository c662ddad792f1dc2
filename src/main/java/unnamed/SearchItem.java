/*
 * Pairs a view with its label TextView so both can be passed around and reached as one object.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class SearchItem {
    public final View view;

    public final TextView label;

    public SearchItem(View view, TextView textView) {
        this.view = view;
        this.label = textView;
    }
}
