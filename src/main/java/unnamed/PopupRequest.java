package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A change still to be made to a fragment's view inside its container: the state the view is in
 * ({@link #state}) and the one it should end in ({@link #finalState}), as StringFormatter2 applies
 * them. A cancelled request is no longer carried out.
 */
public class PopupRequest {

    /** The fragment whose view the request changes, with that view. */
    public static final class FragmentView {
        public final Fragment fragment;
        public final View view;

        public FragmentView(Fragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }
    }

    public final FragmentView fragment;
    /** The same fragment and view as {@link #fragment}. */
    public final FragmentView owner;
    public int state;
    public int finalState;
    public boolean cancelled;

    public PopupRequest(Fragment fragment, int state, int finalState) {
        this.fragment = new FragmentView(fragment, fragment.getView());
        this.owner = this.fragment;
        this.state = state;
        this.finalState = finalState;
    }

    public void cancel() {
        cancelled = true;
    }
}
