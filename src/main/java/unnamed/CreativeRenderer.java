package unnamed;

import android.view.View;

/** Shows an HTML creative in a view of its own and reports its events to a callback. */
public interface CreativeRenderer {
    void setCallback(CallbackHolder callback);

    void render(HtmlCreative creative);

    View getView();
}
