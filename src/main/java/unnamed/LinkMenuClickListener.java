package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * An item of the browser's long-press link menu: kind 0 opens the link in a new tab, 1 in a
 * background tab, 2 shares it and 3 copies it. The menu closes afterwards.
 */
public final class LinkMenuClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;
    public final ObjectHolder url;
    public final PopupWindow window;
    public final byte kind;

    public LinkMenuClickListener(BrowserFragment fragment, ObjectHolder url, PopupWindow window, byte kind) {
        this.fragment = fragment;
        this.url = url;
        this.window = window;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = String.valueOf(url.value);
        switch (kind) {
            case 0:
                fragment.getViewModel().openTab(link, true);
                break;
            case 1:
                fragment.getViewModel().openTab(link, false);
                break;
            case 2:
                BundleUtils.share(fragment.requireActivity(), link, link);
                break;
            default:
                BundleUtils.copyToClipboard(fragment.requireContext(), link);
                break;
        }
        window.dismiss();
    }
}
