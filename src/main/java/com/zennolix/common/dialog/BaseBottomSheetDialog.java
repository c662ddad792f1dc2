package com.zennolix.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.AppLockManager;
import unnamed.ConfigUtils;
import unnamed.DispatchRunnable2;
import unnamed.DisplayHelper;
import unnamed.ViewHolderState2;

/**
 * Bottom sheet of the app: inflates the layout of {@link #getLayoutId()}, opens fully expanded,
 * follows the lifecycle of the activity that shows it and hides the navigation bar where the
 * app runs without it.
 */
public class BaseBottomSheetDialog extends ViewHolderState2 implements DefaultLifecycleObserver {

    /** The activity behind the dialog's context, or null for a non-activity context. */
    public Activity hostActivity;

    /** The content view a caller built and set on the sheet, kept for it. */
    public View contentView;

    private LifecycleOwner lifecycleOwner;

    public BaseBottomSheetDialog(Context context) {
        this(context, R.style.BottomSheetDialog);
    }

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        hostActivity = findActivity(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The lifecycle the dialog follows: the one set, else the host activity's. */
    public LifecycleOwner getLifecycleOwner() {
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        return hostActivity instanceof LifecycleOwner ? (LifecycleOwner) hostActivity : null;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        LifecycleOwner old = getLifecycleOwner();
        if (old != null) {
            old.getLifecycle().removeObserver(this);
        }
        lifecycleOwner = owner;
        if (owner != null && isShowing()) {
            owner.getLifecycle().addObserver(this);
        }
    }

    /** Layout of the sheet's content; 0 when the subclass sets its content itself. */
    public int getLayoutId() {
        return 0;
    }

    /** Whether the dialog belongs to an activity, whose state then decides if it may show. */
    public boolean isActivityContext() {
        return hostActivity != null;
    }

    /** Whether the navigation bar is hidden while the dialog shows. */
    public boolean isAvailable() {
        Context context = getContext();
        return AppLockManager.isUpgradeUser(context) && !ConfigUtils.shouldShowNavBar(context);
    }

    /** Colour resource behind the sheet, also given to the navigation bar. */
    public int getBackgroundColor() {
        return android.R.color.transparent;
    }

    @Override
    public void show() {
        Activity activity = hostActivity;
        if (isActivityContext() && activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
        super.show();
        if (isAvailable()) {
            DisplayHelper.setWindowNavigationBarVisible(getWindow(), false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        Window window = getWindow();
        if (window != null) {
            int color = getBackgroundColor();
            if (color != android.R.color.transparent) {
                window.setNavigationBarColor(ContextCompat.getColor(getContext(), color));
            }
            window.getDecorView().post(new DispatchRunnable2(this, (byte) 15));
        }
    }

    @Override
    public void dismiss() {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        super.dismiss();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (isShowing()) {
            dismiss();
        }
    }

    /** Answers of the sheets that ask the user for something. */
    public interface Listener {
        void onCancel();

        void onConfirm();

        void onClose();

        void onGrant();
    }
}
