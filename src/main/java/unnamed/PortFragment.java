package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

/**
 * A vault screen that moves files into or out of the vault: it keeps the running move, the
 * folder it works on and the chosen files, and shows the move's progress.
 */
public abstract class PortFragment extends Fragment {
    /** The move under way, or null. */
    public PortTask portTask;
    public String targetDir;
    public List items;
    public PrivatePortProgressDialog progressDialog;

    /** True while the screen is shown in a live activity. */
    public boolean isActive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    public Context obtainContext() {
        return requireContext();
    }

    /** Closes the progress shown while files are moved. */
    public void hideLoading() {
        PrivatePortProgressDialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Leaves selection mode. */
    public abstract void clearSelection();

    /** Loads the files of [dir] again; [items] are the files to keep selected. */
    public abstract void reload(boolean showLoading, String dir, List items);
}
