/*
 * The three buttons all land in onClick. The video button asks ThemeDetailActivity for a rewarded
 * video unless a load is running. Subscribe closes the sheet before opening the subscription
 * screen. Close dismisses only while dismissible is true. setLoading keeps the loading flag, the
 * spinner and the video button's enabled state in step.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Offers the two ways to unlock a locked theme: watch a rewarded video or subscribe. While the
 * video loads the dialog shows its loading state and cannot be dismissed.
 */
public class ThemeSubscriptionDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public final ThemeDetailActivity activity;
    public boolean loading;
    public boolean dismissible = true;

    public ThemeSubscriptionDialog(ThemeDetailActivity activity) {
        super(activity);
        this.activity = activity;
        findViewById(R.id.unlock_video_button).setOnClickListener(this);
        findViewById(R.id.subscribe_button).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_theme_unlock;
    }

    /**
     * The disabled button and the flag both stop a second video request: onClick checks loading
     * too, so a click that still arrives during a load does nothing.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        findViewById(R.id.loading_view).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(R.id.unlock_video_button).setEnabled(!loading);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.unlock_video_button) {
            if (!loading) {
                activity.watchRewardVideo();
            }
        } else if (id == R.id.subscribe_button) {
            dismiss();
            activity.openSubscription();
        } else if (id == R.id.dialog_close && dismissible) {
            dismiss();
        }
    }
}
