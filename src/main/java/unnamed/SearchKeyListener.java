package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

/**
 * The type byte picks the handler: 0 treats target as the browser activity, 1 as the multi-lock
 * screen (Enter hides the keyboard), any other value passes
 * the event to wd.a.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final byte type;
    public final Object target;

    public SearchKeyListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override 
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        byte type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                PrivacyBrowserActivity privacyBrowserActivity = (PrivacyBrowserActivity) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                // 66 is the Enter key
                if (keyCode != 66) {
                    // Returning false leaves every non-Enter key to the view's normal handling.
                    return false;
                }
                DensityUtils.hideKeyboard(((BrowserBinding) privacyBrowserActivity.binding).etTopSearch);
                PrivacyBrowserViewModel privacyBrowserViewModel = (PrivacyBrowserViewModel) privacyBrowserActivity.viewModel;
                Editable text = ((BrowserBinding) privacyBrowserActivity.binding).etTopSearch.getText();
                // A null Editable is passed on as null, not as empty text.
                privacyBrowserViewModel.loadUrlOrSearch(text != null ? text.toString() : null);
                ((BrowserBinding) privacyBrowserActivity.binding).etTopSearch.clearFocus();
                ((BrowserBinding) privacyBrowserActivity.binding).flContainer.requestFocus();
                // Enter is consumed after the search; focus moves off the input to focusAnchor
                // first.
                return true;
            case 1:
                // Enter on the app search box of the multi-lock screen closes the keyboard.
                if (keyCode != 66) {
                    return false;
                }
                DensityUtils.hideKeyboard(((MultiLockAppActivity) obj).searchInput);
                return true;
            default:
                return com.inmobi.media.wd.a((com.inmobi.media.wd) obj, view, keyCode, keyEvent);
        }
    }
}
