/*
 * Reacts to an observed value on behalf of a PrivacyBrowserActivity, with the byte argument
 * picking the action: 0 opens the received string in a tab, 1 refreshes the search URL without
 * using the value, and any other type clears the current tab's WebView cache.
 */
package unnamed;

import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

public final class ResultObserver implements ValueObserver {
    public final byte type;
    public final PrivacyBrowserActivity activity;

    public ResultObserver(PrivacyBrowserActivity privacyBrowserActivity, byte tp) {
        this.type = tp;
        this.activity = privacyBrowserActivity;
    }

    // (String) 0 (Boolean) 1, 2
    @Override // unnamed.ValueObserver
    public final void accept(Object obj) {

        switch (type) {
            case 0:
            {
                String string = (String) obj;
                PrivacyBrowserActivity host = this.activity;
                int i = PrivacyBrowserActivity.DEFAULT_VALUE;
                // The tab is opened only while the activity is neither finishing nor destroyed, so
                // values arriving late are ignored.
                if (!host.isFinishing() && !host.isDestroyed()) {
                    ((PrivacyBrowserViewModel) host.viewModel).openTab(string, false);
                }
                return;
            }

            case 1: {
                Boolean bool = (Boolean) obj;
                PrivacyBrowserActivity host = this.activity;
                int i = PrivacyBrowserActivity.DEFAULT_VALUE;
                ((PrivacyBrowserViewModel) host.viewModel).updateSearchUrl();
                return;
            }

            default:
                Boolean bool2 = (Boolean) obj;
                PrivacyBrowserActivity host = this.activity;
                int i2 = PrivacyBrowserActivity.DEFAULT_VALUE;
                BrowserFragment t = ((PrivacyBrowserViewModel) host.viewModel).currentTab;
                // With no current tab or no binding, nothing is cleared.
                if (t != null) {
                    ProgressOverlay bindingFragment = t.getBinding();
                    if (bindingFragment != null) {
                        // Passing true makes WebView drop its disk cache files as well as its
                        // memory cache.
                        bindingFragment.webView.clearCache(true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
