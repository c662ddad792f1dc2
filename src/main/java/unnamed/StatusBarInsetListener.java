/*
 * Works out a status bar height from the incoming window insets and remembers it in preferences as
 * a fallback. Kind 0 also pads and grows the view once by that height. Any other kind only caches
 * the value and logs a trace.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;

public final class StatusBarInsetListener implements WindowInsetsListener3 {

    public final byte kind;
    public final View view;

    public StatusBarInsetListener(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        byte kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0: {
                // Takes the top of inset type 1. If that is 0, it uses a stored positive height,
                // or else a value measured by DisplayHelper.
                int statusBarHeight = insets.impl.getInsets(1).top;
                if (statusBarHeight == 0) {
                    if (LockPrefs.getInstance().readInt(-1, view.getContext(), "statue_bar_height") > 0) {
                        statusBarHeight = LockPrefs.getInstance().readInt(-1, view.getContext(), "statue_bar_height");
                    } else {
                        statusBarHeight = DisplayHelper.getInstance().getStatusBarHeight(v.getContext());
                    }
                }
                // The height is only written when no positive value is stored yet, so the first
                // usable height found is kept.
                if (LockPrefs.getInstance().readInt(-1, view.getContext(), "statue_bar_height") <= 0) {
                    LockPrefs.getInstance().writeInt(statusBarHeight, view.getContext(), "statue_bar_height");
                }
                // The tag marks views that were already adjusted, so later inset passes do not add
                // the height again.
                if (v.getTag(R.id.tag_status_bar_applied) == null) {
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    // Only a height of 0 or more is grown; the negative MATCH_PARENT and
                    // WRAP_CONTENT values are left alone. For example, a 56 height with a 24 inset
                    // becomes 80, and the top padding also rises by 24.
                    if (params.height >= 0) {
                        params.height += statusBarHeight;
                    }
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
                    v.setTag(R.id.tag_status_bar_applied, statusBarHeight);
                }
                break;
            }
            default: {
                // Same height lookup and one-time caching as kind 0, but the view is left
                // unchanged.
                int statusBarHeight = insets.impl.getInsets(1).top;
                if (statusBarHeight == 0) {
                    if (LockPrefs.getInstance().readInt(-1, view.getContext(), "statue_bar_height") > 0) {
                        statusBarHeight = LockPrefs.getInstance().readInt(-1, view.getContext(), "statue_bar_height");
                    } else {
                        statusBarHeight = DisplayHelper.getInstance().getStatusBarHeight(v.getContext());
                    }
                }
                if (LockPrefs.getInstance().readInt(-1, view.getContext(), "statue_bar_height") <= 0) {
                    LockPrefs.getInstance().writeInt(statusBarHeight, view.getContext(), "statue_bar_height");
                }
                DebugLog.trace();
                break;
            }
        }
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }
}
