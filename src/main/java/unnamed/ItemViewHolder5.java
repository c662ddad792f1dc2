/*
 * Row view holder exposing a text view and a root view; the constructor leaves both fields null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder5 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView textView;
    public View rootView;

    public ItemViewHolder5(View view) {
        super(view);
    }
}
