/*
 * Responds to a tap on a website suggestion row by choosing text from the row, putting it into the
 * browser's search box and asking the view model to load it as a URL or a search. Afterwards it
 * hides the keyboard, clears focus from the top search field and gives focus to the content
 * container. When neither text view in the row yields text, the tap is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

public final class WebsiteSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final String prefix;
    public final PrivacyBrowserActivity activity;

    public WebsiteSuggestionClickListener(String str, PrivacyBrowserActivity privacyBrowserActivity) {
        this.prefix = str;
        this.activity = privacyBrowserActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        String str;
        String str2;
        TextView textView;
        CharSequence text;
        TextView textView2;
        CharSequence text2;
        int i2 = PrivacyBrowserActivity.DEFAULT_VALUE;
        String str3 = null;
        // A missing child, or one that is not a TextView, is treated as having null text instead
        // of failing.
        View findViewById = view.findViewById(R.id.tv_website);
        if (findViewById instanceof TextView) {
            textView = (TextView) findViewById;
        } else {
            textView = null;
        }
        if (!(textView == null || (text = textView.getText()) == null)) {
            str2 = text.toString();
        } else {
            str2 = null;
        }
        // The website text is used unless it is missing or starts with the prefix; then the title is used
        if (str2 != null && !kotlin.text.StringsKt.startsWith(str2, this.prefix, false)) {
            str = str2;
        } else {
            // The title is not checked against the prefix: with prefix "abc", website "abcdef" and
            // title "News", the text "News" is loaded.
            View findViewById2 = view.findViewById(R.id.tv_title);
            if (findViewById2 instanceof TextView) {
                textView2 = (TextView) findViewById2;
            } else {
                textView2 = null;
            }
            if (!(textView2 == null || (text2 = textView2.getText()) == null)) {
                str3 = text2.toString();
            }
            str = str3;
        }
        // Without usable text, nothing is set, loaded or refocused.
        if (str != null) {
            PrivacyBrowserActivity privacyBrowserActivity = this.activity;
            // The search box is filled before loading, so it shows the chosen text.
            privacyBrowserActivity.setSearchText(str, false);
            ((PrivacyBrowserViewModel) privacyBrowserActivity.viewModel).loadUrlOrSearch(str);
            // Focus is cleared from the search field and then requested by flContainer, in that
            // order, after the keyboard is hidden.
            DensityUtils.hideKeyboard(((BrowserBinding) privacyBrowserActivity.binding).etTopSearch);
            ((BrowserBinding) privacyBrowserActivity.binding).etTopSearch.clearFocus();
            ((BrowserBinding) privacyBrowserActivity.binding).flContainer.requestFocus();
        }
    }
}
