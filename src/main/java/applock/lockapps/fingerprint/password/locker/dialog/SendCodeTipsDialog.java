/*
 * Shows a bottom sheet with an icon, title and text, one action row and a close button, forwarding
 * clicks on the last two to a SendCodeListener. isAvailable requires three things: an upgraded
 * user, ConfigUtils.shouldShowNavBar being false and, on API 30, a host activity. The closeOnClick
 * and canClose flags shape the click handling, and setActionEnabled switches a loading state.
 * updateWidth, also reached through applyLayout, sizes the content for the screen type.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.Analytics;
import unnamed.AppContextProvider;
import unnamed.AppLockManager;
import unnamed.ConfigUtils;
import unnamed.DisplayHelper;
import unnamed.SendCodeListener;
import unnamed.StringUtils;

public class SendCodeTipsDialog extends BaseBottomSheetDialog implements View.OnClickListener {


    public final ImageView iconView;
    public final View contentView;
    public final View loadingView;

    /**
     * Optional; each notification is skipped while it is null.
     */
    public SendCodeListener listener;
    /**
     * When false, the action row leaves the sheet open after notifying the listener.
     */
    public boolean closeOnClick = true;
    /**
     * When false, taps on the close button are ignored entirely.
     */
    public boolean canClose = true;

    public SendCodeTipsDialog(Context context, String title, String content, int iconRes) {
        super(context, R.style.BottomSheetDialog);
        iconView = this.findViewById(R.id.send_code_icon);
        iconView.setImageResource(iconRes);
        ((TextView) this.findViewById(R.id.send_code_title)).setText(title);
        ((TextView) this.findViewById(R.id.send_code_content)).setText(content);
        loadingView = this.findViewById(R.id.loading_view);
        View actionLayout = this.findViewById(R.id.send_code_action_layout);
        actionLayout.setOnClickListener(this);
        View closeView = this.findViewById(R.id.send_dialog_close);
        closeView.setOnClickListener(this);
        contentView = this.findViewById(R.id.dialog_content);
    }

    @Override
    public final boolean isAvailable() {
        // All three conditions must hold. Example: an upgraded user with shouldShowNavBar false on
        // API 30 still needs a non-null hostActivity; on any other API level it does not.
        return AppLockManager.getInstance(this.getContext()).isUpgradeUser(this.getContext()) &&
                !ConfigUtils.shouldShowNavBar(this.getContext()) && (Build.VERSION.SDK_INT != Build.VERSION_CODES.R || hostActivity != null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_send_code_tips;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.send_code_action_layout) {
            // The action row dismisses first when allowed, then notifies the listener, then logs
            // an Analytics event.
            if (closeOnClick) dismiss();
            if (listener != null) listener.onAction();
            String event = StringUtils.decodeString("", "");
            String scene = StringUtils.decodeString("", "");
            Analytics.logEvent(event, scene);
        } else if (view.getId() == R.id.send_dialog_close) {
            // Close notifies onClose before dismissing, the reverse of the action row's order.
            if (!canClose) return;
            if (listener != null) listener.onClose();
            dismiss();
        }
    }

    public final void updateWidth(int checkType) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // checkType 0 gives 60% of the refreshed screen height, for example 1200 pixels for a
        // height of 2000; any other value fills the parent width.
        if (checkType == 0) {
            DisplayHelper dm = DisplayHelper.getInstance();
            dm.updateScreenMetrics(this.getContext());
            layoutParams.width = (int) (dm.screenHeight * 0.6);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentView.setLayoutParams(layoutParams);
        LockApplication app = LockApplication.instance;
        AppContextProvider.refresh();
    }

    /** Lays the dialog out for the lock screen's screen type (see updateWidth). */
    public final void applyLayout(int screenType) {
        updateWidth(screenType);
    }

    /**
     * Unlike the constructor, this also replaces the action label.
     */
    public final void updateContent(String title, int iconRes, String content, String action) {
        ((ImageView) this.findViewById(R.id.send_code_icon)).setImageResource(iconRes);
        ((TextView) this.findViewById(R.id.send_code_title)).setText(title);
        ((TextView) this.findViewById(R.id.send_code_content)).setText(content);
        ((TextView) this.findViewById(R.id.send_code_action)).setText(action);
    }

    public final void showCloseButton() {
        View closeView = this.findViewById(R.id.send_dialog_close);
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * Passing true disables both the action row and close and shows loadingView. Passing false
     * enables them and removes loadingView from the layout.
     */
    public final void setActionEnabled(boolean loading) {
        View actionLayout = this.findViewById(R.id.send_code_action_layout);
        actionLayout.setEnabled(!loading);

        View closeView = this.findViewById(R.id.send_dialog_close);
        closeView.setEnabled(!loading);
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
