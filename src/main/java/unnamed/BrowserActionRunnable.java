/*
 * Runs one of three actions on a PrivacyBrowserActivity, picked by the type byte fixed at
 * construction: 0 finishes the activity, 1 calls updateNavigationState with null, and any other
 * value gives focus to the top search field.
 */
package unnamed;

import com.talvelor.browser.home.PrivacyBrowserActivity;

public final class BrowserActionRunnable implements Runnable {
    public final PrivacyBrowserActivity activity;
    public final byte type;

    public BrowserActionRunnable(PrivacyBrowserActivity privacyBrowserActivity, byte b) {
        this.type = b;
        this.activity = privacyBrowserActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        PrivacyBrowserActivity privacyBrowserActivity = this.activity;
        switch (b) {
            case 0:
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                privacyBrowserActivity.finish();
                return;
            case 1:
                int defaultValue2 = PrivacyBrowserActivity.DEFAULT_VALUE;
                privacyBrowserActivity.updateNavigationState(null);
                return;
            default:
                // The activity's binding is cast to BrowserBinding to reach etTopSearch, so this
                // branch needs that binding type.
                int defaultValue3 = PrivacyBrowserActivity.DEFAULT_VALUE;
                ((BrowserBinding) privacyBrowserActivity.binding).etTopSearch.requestFocus();
                return;
        }
    }
}
