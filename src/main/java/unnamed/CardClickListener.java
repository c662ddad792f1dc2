package unnamed;

import android.view.View;

/** Told that a view inside a card of a card list was clicked. */
public interface CardClickListener {
    void reportViewClick(View view, ClickInfo info);
}
