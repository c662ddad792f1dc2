package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.DisplayHelper;
import unnamed.LockEventListener;

/**
 * The confirm sheet shown over the lock screen when its close button is pressed: the confirm
 * button tells the listener, the cancel button closes the sheet. Light or dark after the lock
 * screen's theme; for screen type 0 it takes 60% of the screen's height as width.
 */
public final class LockConfirmWindow extends BaseBottomSheetDialog implements View.OnClickListener {
    public final LockEventListener listener;
    public final boolean darkTheme;
    public final View contentLayout;

    public LockConfirmWindow(Context context, int screenType, boolean darkTheme, LockEventListener listener) {
        super(context, darkTheme ? R.style.BottomSheetDialog : R.style.BottomSheetDialog_Light);
        this.listener = listener;
        this.darkTheme = darkTheme;
        setContentView(darkTheme ? R.layout.dialog_lock_confirm_dark : R.layout.dialog_lock_confirm);
        contentLayout = findViewById(R.id.dialog_content);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        applyLayout(screenType);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onTabTypeChanged();
            }
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /** Lays the sheet out for the lock screen's screen type (see updateWidth). */
    public void applyLayout(int screenType) {
        updateWidth(screenType);
    }

    public void updateWidth(int screenType) {
        if (contentLayout == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        if (screenType == 0) {
            DisplayHelper displayHelper = DisplayHelper.getInstance();
            displayHelper.updateScreenMetrics(getContext());
            layoutParams.width = (int) (displayHelper.screenHeight * 0.6);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentLayout.setLayoutParams(layoutParams);
    }
}
