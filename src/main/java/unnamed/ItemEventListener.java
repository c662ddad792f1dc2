package unnamed;

import android.view.View;

/** Hears clicks on the items of a list. */
public interface ItemEventListener {
    void onItemClick(RenderTarget holder, int position, ClickInfo item, View view);
}
