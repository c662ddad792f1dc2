package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.view.CommonSearchView;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

/**
 * Keeps the browser's address bar in step with editing: before it takes focus it shows the full
 * address of the page, and when the keyboard closes the field gives up focus again.
 */
public final class SearchFocusCallback implements CommonSearchView.OnPreFocusListener {
    public final PrivacyBrowserActivity activity;

    public SearchFocusCallback(PrivacyBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreFocus() {
        BrowserBinding binding = (BrowserBinding) activity.binding;
        PrivacyBrowserViewModel viewModel = (PrivacyBrowserViewModel) activity.viewModel;
        String url = viewModel.getCurrentUrl();
        binding.etTopSearch.setVisibility(View.VISIBLE);
        binding.etTopSearch.setText(BrowserUrlUtils.isHomeUrl(url) ? "" : url);
        if (!TextUtils.isEmpty(binding.etTopSearch.getText())) {
            binding.etTopSearch.selectAll();
        }
    }

    /** Called when the soft keyboard is shown or hidden. */
    public void onKeyboardVisibilityChanged(boolean visible) {
        BrowserBinding binding = (BrowserBinding) activity.binding;
        if (!visible && binding.etTopSearch.hasFocus() && !binding.etTopSearch.isPopupShowing()) {
            binding.etTopSearch.clearFocus();
            binding.flContainer.setFocusableInTouchMode(true);
            binding.flContainer.requestFocus();
            activity.updateNavigationState(null);
        }
    }
}
