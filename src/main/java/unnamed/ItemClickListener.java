package unnamed;

import android.view.View;

/**
 * Receives a tap (or long tap) on one row of a list: the row view, its item and its position.
 */
public interface ItemClickListener {
    void onItemClick(View view, Object item, int position);
}
