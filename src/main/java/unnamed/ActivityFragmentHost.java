/*
 * Adapts one FragmentActivity to the host interfaces a fragment manager needs. View lookup,
 * lifecycle, back-press dispatch, saved-state registry, view-model store and fragment attach all
 * forward to that activity, so callers see the activity's own state. The constructor also creates
 * a fresh HostFragmentManager and a Handler. The class adds UTF-8 conversion between strings and
 * byte ranges.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;

public final class ActivityFragmentHost extends CommonUtils implements ViewModelStoreHost, androidx.activity.OnBackPressedDispatcherOwner, androidx.savedstate.SavedStateRegistryOwner, CacheListener {
    /**
     * activity, host and context all hold the same activity passed to the constructor.
     */
    public final FragmentActivity activity;
    public final Handler handler;
    public final HostFragmentManager fragmentManager;
    public final Context context;
    public final FragmentActivity host;

    public ActivityFragmentHost(FragmentActivity hostActivity) {
        this.activity = hostActivity;
        // The no-argument Handler binds to the calling thread's Looper, so the host must be built
        // on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.fragmentManager = new HostFragmentManager();
        this.host = hostActivity;
        this.context = hostActivity;
        this.handler = handler;
    }

    @Override
    public final View getViewByIndex(int i) {
        return this.activity.findViewById(i);
    }

    @Override
    public final boolean isInitialized() {
        Window window = this.activity.getWindow();
        // peekDecorView does not create the decor view, so this is true only once the window
        // exists and its decor view has already been created elsewhere.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final void onAttachFragment(BaseFragment BaseFragment) {
        this.activity.onAttachFragment(BaseFragment);
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.activity.getLifecycle();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.activity.getOnBackPressedDispatcher();
    }

    @Override
    public final androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
        return this.activity.getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.activity.getViewModelStore();
    }

    /** The UTF-8 text of len bytes of data from start. */
    @Override
    public final String decodeToString(int start, int len, byte[] data) {
        return new String(data, start, len, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Writes the UTF-8 bytes of string into out from offset, within length bytes, and returns the
     * index after the last byte written.
     */
    @Override
    public final int indexOfBytes(String string, byte[] out, int offset, int length) {
        // The whole string is encoded before the size check. For example, "aé" gives 3 bytes, so
        // with offset 4 and length 3 they fill out[4..6] and 7 is returned, while length 2 throws
        // and leaves out untouched.
        byte[] encoded = string.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (encoded.length > length) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(encoded, 0, out, offset, encoded.length);
        return offset + encoded.length;
    }
}
