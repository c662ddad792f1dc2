package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The model of a knock-code pad shown only as a preview (kind 21: the theme photo editor): it
 * holds no code, shows the default tip and marks, and ignores entries.
 */
public final class PreviewCallback implements LockModel {
    public final byte kind;

    public PreviewCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public String getPassword() {
        return "";
    }

    @Override
    public String getTipText() {
        return null;
    }

    @Override
    public View getNormalDot(LinearLayout container) {
        return null;
    }

    @Override
    public View getErrorDot(LinearLayout container) {
        return null;
    }

    /** A preview takes no entry. */
    @Override
    public void setInputComplete(boolean complete) {
    }

    /** A preview takes no entry. */
    @Override
    public void confirmPassword(String code) {
    }

    /** A preview takes no entry. */
    @Override
    public void onMismatch() {
    }

    /** A preview takes no entry. */
    @Override
    public void unlock(String code) {
    }
}
