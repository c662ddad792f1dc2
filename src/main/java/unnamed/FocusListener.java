package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

/**
 * Two focus watchers. For the group editor (mode 0: the group name, 1: the password hint) the
 * field shows its cursor while focused, and its clear icon while focused with text. For a loading
 * layout laid over a restored screen (RecreationDrafts), focus that moves to another view of the
 * window is taken back by the layout, so the screen below takes no input until it is removed.
 */
public final class FocusListener implements View.OnFocusChangeListener, ViewTreeObserver.OnGlobalFocusChangeListener {
    public final CreateAndEditGroupActivity activity;
    public final byte mode;
    public final FrameLayout loadingLayout;
    public final ViewGroup decor;

    public FocusListener(CreateAndEditGroupActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
        this.loadingLayout = null;
        this.decor = null;
    }

    public FocusListener(FrameLayout loadingLayout, ViewGroup decor) {
        this.activity = null;
        this.mode = -1;
        this.loadingLayout = loadingLayout;
        this.decor = decor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LockGroupCreateBinding binding = (LockGroupCreateBinding) activity.getBinding();
        EditText input = mode == 0 ? binding.nameInput : binding.hintInput;
        ImageView clearButton = mode == 0 ? binding.nameClearButton : binding.hintClearButton;
        input.setCursorVisible(hasFocus);
        clearButton.setVisibility(hasFocus && input.getText().length() > 0 ? 0 : 8);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus != null && newFocus != loadingLayout && loadingLayout.getParent() == decor) {
            loadingLayout.requestFocus();
        }
    }
}
