package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds touches on a browser tab's WebView to its gesture detector (scrolls show or hide the
 * toolbar); the WebView still handles every touch itself.
 */
public final class BrowserTouchListener implements View.OnTouchListener {
    public final BrowserFragment fragment;
    public final GestureDetector detector;

    public BrowserTouchListener(BrowserFragment fragment, GestureDetector detector) {
        this.fragment = fragment;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }
}
