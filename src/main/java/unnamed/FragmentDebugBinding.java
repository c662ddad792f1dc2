package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import applock.lockapps.fingerprint.password.locker.R;

/** The views of the debug preview of the all-files permission page. */
public final class FragmentDebugBinding implements ViewBinding {
    public final View root;
    /** The underlined link under the description. */
    public final TextView linkText;
    public final TextView titleText;
    /** The block under the title whose top margin follows the screen width. */
    public final View contentLayout;

    public FragmentDebugBinding(View root, TextView linkText, TextView titleText, View contentLayout) {
        this.root = root;
        this.linkText = linkText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug, parent, attachToParent);
        return new FragmentDebugBinding(root, root.findViewById(R.id.link_text),
            root.findViewById(R.id.title_text), root.findViewById(R.id.content_layout));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
