package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

/**
 * Gestures on a browser tab's WebView: scrolling the page down hides the browser toolbar, scrolling
 * up shows it again (through the view model's toolbar-visibility value that the activity observes).
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BrowserFragment fragment;

    public GestureListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (distanceY == 0f || Math.abs(distanceY) < Math.abs(distanceX)) {
            return false;
        }
        PrivacyBrowserViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.faviconData.setValue(distanceY < 0f);
        }
        return false;
    }
}
