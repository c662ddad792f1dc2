package unnamed;

import android.view.View;

/** A view that shows one creative of an ad (HTML, MRAID or video) and is destroyed when replaced. */
public interface AdView {
    View getView();

    void destroy();
}
