package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the vault home's empty view (kind 1): the first touch puts away the first-import
 * hint for good. The touch itself goes on to the views below.
 */
public final class EmptyTouchListener implements View.OnTouchListener {
    public final byte kind;
    public final FolderDialog fragment;

    public EmptyTouchListener(FolderDialog fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        FolderDialog fragment = this.fragment;
        if (fragment.firstImportHintText != null) {
            fragment.firstImportHintText.setVisibility(View.GONE);
        }
        if (fragment.hintIndicatorView != null) {
            fragment.hintIndicatorView.setVisibility(View.GONE);
        }
        MediaUtils2.getPrefs(view.getContext()).markFirstImportHintShown();
        view.setOnTouchListener(null);
        return false;
    }
}
