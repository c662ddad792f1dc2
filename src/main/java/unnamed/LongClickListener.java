package unnamed;

import android.view.View;

/**
 * Consumes long clicks on a list item in selection mode, so that the item's touch listener
 * alone handles the press (drag selection) and the click is not fired after it.
 */
public final class LongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
