package unnamed;

import android.view.View;

/** Told about a click on an item of a list: its holder, position, what was clicked and the clicked view. */
public interface ItemClickHandler {
    void onItemEvent(RenderTarget holder, int position, ClickInfo item, View view);
}
