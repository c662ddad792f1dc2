package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: gives typed access to the hosting activity and keeps the
 * inflater a subclass resolved for its views.
 */
public abstract class BaseFragment extends Fragment {
    public LayoutInflater layoutInflater;

    public FragmentActivity getHostActivity() {
        return (FragmentActivity) getActivity();
    }

    /** The view models of the host activity, shared by its fragments; null while detached. */
    public androidx.lifecycle.ViewModelStore getHostStore() {
        FragmentActivity host = getHostActivity();
        return host == null ? null : host.getViewModelStore();
    }
}
