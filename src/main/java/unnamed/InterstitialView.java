package unnamed;

import android.view.View;

/** The view an interstitial engine shows its banner in. */
public interface InterstitialView {
    View getCloseButton();
}
