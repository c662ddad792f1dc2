/*
 * Global-layout callback whose kind byte selects one screen-specific reaction to each layout pass,
 * casting the target to the type that kind expects. Several branches compare the visible display
 * frame and window insets with the decor view height to decide whether the keyboard is up. They
 * then hide input cursors, shift a bottom bar, or lift and resize a dialog. Kind 0 does nothing.
 * Other kinds refresh a fragment background, turn a grid's available height into a row budget
 * stored in PreviewDialogs' static fields, or pass a View to CommonUtils.sizeToolbarTitles.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidComposeView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupAppListActivity;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class LayoutChangeListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Object target;

    public LayoutChangeListener2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        byte kind = this.kind;
        Object target = this.target;
        boolean keyboardVisible = false;
        switch (kind) {
            case 0:
                return;
            case 1:
                CreateAndEditGroupActivity createAndEditGroupActivity = (CreateAndEditGroupActivity)target;
                MutationPolicy mutationPolicy = CreateAndEditGroupActivity.sortOrder;
                try {
                    Window window = createAndEditGroupActivity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            Rect rect = new Rect();
                            decorView.getWindowVisibleDisplayFrame(rect);
                            // The keyboard counts as visible when the root view is taller than the
                            // visible frame by more than 100 dp. At density 3.0 the threshold is
                            // 300 px, so a 900 px gap counts and a 100 px gap does not.
                            if(decorView.getRootView().getHeight() - rect.height() > ((int) (createAndEditGroupActivity.getResources().getDisplayMetrics().density * 100.0f))) {
                                keyboardVisible = true;
                            }
                            // hideAppsChanged holds the previous pass's result, so cursors and
                            // clear buttons are hidden (8 is View.GONE) only on the pass where the
                            // keyboard goes from shown to hidden.
                            if (createAndEditGroupActivity.hideAppsChanged && !keyboardVisible) {
                                ((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).nameInput.setCursorVisible(false);
                                ((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).hintInput.setCursorVisible(false);
                                ((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).nameClearButton.setVisibility(8);
                                ((LockGroupCreateBinding)createAndEditGroupActivity.getBinding()).hintClearButton.setVisibility(8);
                            }
                            // Stores this pass's result so the next pass can detect that
                            // transition. A window or decor view of null skips the update
                            // entirely.
                            createAndEditGroupActivity.hideAppsChanged = keyboardVisible;
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            case 2:
                LockGroupAppListActivity lockGroupAppListActivity = (LockGroupAppListActivity)target;
                ArrayList appList = LockGroupAppListActivity.appList;
                try {
                    // Skips the whole adjustment while the bottom layout is GONE (8); exceptions
                    // in this branch are swallowed.
                    if (((LockGroupAppListBinding)lockGroupAppListActivity.getBinding()).bottomLayout.getVisibility() != 8) {
                        Rect rect2 = new Rect();
                        View decorView2 = lockGroupAppListActivity.getWindow().getDecorView();
                        decorView2.getWindowVisibleDisplayFrame(rect2);
                        // visibleHeight is the height of the visible display frame, which shrinks
                        // when something covers the bottom of the window.
                        int visibleHeight = rect2.bottom - rect2.top;
                        int decorHeight = decorView2.getHeight();
                        WeakHashMap weakHashMap = ub7.a;
                        InsetsCompat insets = ViewInsetsSource.getInsets(decorView2);
                        androidx.core.graphics.Insets typeInsets;
                        int imeShown = 0;
                        // imeBottom is the bottom inset read for type 8, or 0 when the decor view
                        // has no insets or that type returns none.
                        int imeBottom = (insets == null || (typeInsets = insets.impl.getInsets(8)) == null) ? 0 : typeInsets.bottom;
                        // When no inset is reported, the lift falls back to the part of the decor
                        // view below the visible frame. For example, decorHeight 2400 and
                        // visibleHeight 1500 give 900.
                        int keyboardHeight = imeBottom > 0 ? imeBottom : decorHeight - visibleHeight;
                        int navBottom = (insets == null || (typeInsets = insets.impl.getInsets(2)) == null) ? 0 : typeInsets.bottom;
                        // With a light status bar navBottom is dropped to 0, so the bar rises by
                        // the full keyboardHeight.
                        if (lockGroupAppListActivity.isLightStatusBar()) {
                            navBottom = 0;
                        }
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        // the keyboard counts as shown when it reports IME insets or covers over 30% of the window
                        if (imeBottom > 0 || (double) visibleHeight / decorHeight < 0.7d) {
                            imeShown = 1;
                        }
                        // The bar moves only when its bottom edge (y plus height) lies below
                        // visibleHeight, to -keyboardHeight + navBottom. For example, 900 and 120
                        // give -780. A hidden keyboard snaps it back to 0, and duration 0 applies
                        // both at once.
                        if (imeShown != 0 && ((LockGroupAppListBinding)lockGroupAppListActivity.getBinding()).bottomLayout.getY() + ((LockGroupAppListBinding)lockGroupAppListActivity.getBinding()).bottomLayout.getHeight() > visibleHeight) {
                            ((LockGroupAppListBinding)lockGroupAppListActivity.getBinding()).bottomLayout.animate().translationY((-keyboardHeight) + navBottom).setDuration(0L).start();
                        } else if (imeShown == 0) {
                            ((LockGroupAppListBinding)lockGroupAppListActivity.getBinding()).bottomLayout.animate().translationY(0.0f).setDuration(0L).start();
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            case 3:
                NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity)target;
                boolean running = NotificationLockManagerActivity.isRunning;
                // Same keyboard test and bar lift as kind 2, for the notification screen. Here the
                // bar's visibility is not checked and there is no try/catch, so an exception
                // leaves onGlobalLayout.
                Rect rect3 = new Rect();
                View decorView3 = notificationLockManagerActivity.getWindow().getDecorView();
                decorView3.getWindowVisibleDisplayFrame(rect3);
                int frameHeight = rect3.bottom - rect3.top;
                int rootHeight = decorView3.getHeight();
                WeakHashMap weakHashMap2 = ub7.a;
                InsetsCompat rootInsets = ViewInsetsSource.getInsets(decorView3);
                androidx.core.graphics.Insets barInsets;
                int keyboardShown = 0;
                int imeInset = (rootInsets == null || (barInsets = rootInsets.impl.getInsets(8)) == null) ? 0 : barInsets.bottom;
                // liftHeight prefers the reported inset and otherwise uses the height of the decor
                // view below the visible frame.
                int liftHeight = imeInset > 0 ? imeInset : rootHeight - frameHeight;
                int navInset = (rootInsets == null || (barInsets = rootInsets.impl.getInsets(2)) == null) ? 0 : barInsets.bottom;
                if (notificationLockManagerActivity.isLightStatusBar()) {
                    navInset = 0;
                }
                // A visible frame under 70% of the root height also counts: 1500/2400 = 0.625 is
                // shown. A rootHeight of 0 makes the ratio infinite or NaN, which fails the
                // comparison.
                if (imeInset > 0 || (double) frameHeight / rootHeight < 0.7d) {
                    keyboardShown = 1;
                }
                // The bar is lifted only when its bottom edge passes frameHeight, and it is reset
                // to 0 only when the keyboard is not shown.
                if (keyboardShown != 0 && ((NotificationLockManagerBinding)notificationLockManagerActivity.getBinding()).bottomLayout.getY() + ((NotificationLockManagerBinding)notificationLockManagerActivity.getBinding()).bottomLayout.getHeight() > frameHeight) {
                    ((NotificationLockManagerBinding)notificationLockManagerActivity.getBinding()).bottomLayout.animate().translationY((-liftHeight) + navInset).setDuration(0L).start();
                } else if (keyboardShown == 0) {
                    ((NotificationLockManagerBinding)notificationLockManagerActivity.getBinding()).bottomLayout.animate().translationY(0.0f).setDuration(0L).start();
                }
                return;
            case 4:
                BrowserFragment browserFragment = (BrowserFragment)target;
                int defaultMargin = BrowserFragment.DEFAULT_MARGIN;
                browserFragment.updateBackground();
                return;
            case 5:
                FolderDialog privateHomeFragment = (FolderDialog)target;
                // Does nothing until the recycler view exists. It first detaches the listener held
                // in unusedHolder from the recycler's tree observer.
                if (privateHomeFragment.recyclerView != null) {
                    if (privateHomeFragment.recyclerView.getViewTreeObserver() != null) {
                        privateHomeFragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(privateHomeFragment.unusedHolder);
                    }
                    float dimension = privateHomeFragment.requireHostActivity().getResources().getDimension(R.dimen.cm_dp_70);
                    float dimension2 = privateHomeFragment.requireHostActivity().getResources().getDimension(R.dimen.cm_dp_20);
                    DisplayHelper instance = DisplayHelper.getInstance();
                    instance.updateScreenMetrics(privateHomeFragment.requireHostContext());
                    int screenHeight = instance.screenHeight;
                    DisplayHelper instance2 = DisplayHelper.getInstance();
                    FragmentActivity hostActivity = privateHomeFragment.requireHostActivity();
                    instance2.getClass();
                    int statusBarHeight = DisplayHelper.getStatusBarHeight(hostActivity);
                    int measuredHeight = privateHomeFragment.requireHostActivity().findViewById(R.id.toolbar).getMeasuredHeight();
                    int measuredHeight2 = privateHomeFragment.tipView.getMeasuredHeight();
                    // Top reserve is status bar + toolbar + tip view height. The cm_dp_40
                    // dimension stands in while the tip view still measures 0.
                    int statusBarHeight2 = statusBarHeight + measuredHeight + (measuredHeight2 == 0 ? (int) privateHomeFragment.requireHostActivity().getResources().getDimension(R.dimen.cm_dp_40) : measuredHeight2);
                    DisplayHelper instance3 = DisplayHelper.getInstance();
                    FragmentActivity hostActivity2 = privateHomeFragment.requireHostActivity();
                    instance3.getClass();
                    // Bottom reserve is the navigation bar height plus the cm_dp_70 dimension.
                    float navigationBarHeight = DisplayHelper.getNavigationBarHeight(hostActivity2) + dimension;
                    DisplayHelper instance4 = DisplayHelper.getInstance();
                    instance4.updateScreenMetrics(privateHomeFragment.requireHostActivity());
                    // Row height is the screen width minus three cm_dp_20 gaps, divided by
                    // spanCount, plus one gap. For example, width 1080, gap 60 and span 3 give
                    // (1080-180)/3+60 = 360.
                    float itemHeight = ((instance4.screenWidth - (3.0f * dimension2)) / privateHomeFragment.spanCount) + dimension2;
                    // Available height is the larger of the recycler's measured height and the
                    // screen height minus both reserves.
                    int max = Math.max(privateHomeFragment.recyclerView.getMeasuredHeight(), (int) (screenHeight - statusBarHeight2 - navigationBarHeight));
                    // PreviewDialogs.videoDurationFlag keeps the largest height seen across passes
                    // and never shrinks, so a smaller later measurement reuses the earlier one.
                    int contentHeight = PreviewDialogs.videoDurationFlag;
                    if (max > contentHeight) {
                        PreviewDialogs.videoDurationFlag = max;
                        contentHeight = max;
                    }
                    // count the rows that fit into the available height, at most 9
                    int rows = 1;
                    // Stops at the first row count whose total height reaches contentHeight minus
                    // the cm_dp_70 dimension, and stays 1 if none fit. For example, itemHeight 360
                    // and a limit of 1700 give 4, since 1440 fits and 1800 does not.
                    for (int row = 1; row < 10 && row * itemHeight < contentHeight - dimension; row++) {
                        rows = row;
                    }
                    // Stores 2 * rows - 1, so 4 rows give 7.
                    PreviewDialogs.videoDurationCacheSize = (rows * 2) - 1;
                    privateHomeFragment.updateEmptyVisibility();
                }
                return;
            case 6:
                RequestFeatureDialog requestFeatureDialog = (RequestFeatureDialog)target;
                // Needs the dialog window, an Activity host context and the activity's decor view;
                // if any is missing nothing changes.
                Context context = requestFeatureDialog.hostContext;
                Window window2 = requestFeatureDialog.getWindow();
                if (window2 != null) {
                    Activity activity = context instanceof Activity ? (Activity)context : null;
                    if (activity != null) {
                        Window window3 = activity.getWindow();
                        if (window3 != null) {
                            View decorView4 = window3.getDecorView();
                            if (decorView4 != null) {
                                View decorView5 = window2.getDecorView();
                                // Waits until the dialog's decor view has been laid out with a
                                // positive height.
                                if (decorView5.getHeight() > 0) {
                                    int offsetY = 0;
                                    int statusTop = 0;
                                    WeakHashMap weakHashMap3 = ub7.a;
                                    InsetsCompat activityInsets = ViewInsetsSource.getInsets(decorView4);
                                    InsetsCompat dialogInsets = ViewInsetsSource.getInsets(decorView5);
                                    androidx.core.graphics.Insets imeInsets;
                                    int activityIme = (activityInsets == null || (imeInsets = activityInsets.impl.getInsets(8)) == null) ? 0 : imeInsets.bottom;
                                    int dialogIme = (dialogInsets == null || (imeInsets = dialogInsets.impl.getInsets(8)) == null) ? 0 : imeInsets.bottom;
                                    // imeHeight is the larger of the two windows' type 8 bottom
                                    // insets, or 0 when neither reports one.
                                    int imeHeight = Math.max(activityIme, dialogIme);
                                    // From API 30 the bounds are the activity window's current
                                    // metrics. Below that, they are the visible frame with its
                                    // bottom extended to at least the root view height.
                                    Rect bounds = Build.VERSION.SDK_INT >= 30 ? ((Activity)context).getWindowManager().getCurrentWindowMetrics().getBounds() : new Rect();
                                    if (Build.VERSION.SDK_INT < 30) {
                                        decorView4.getWindowVisibleDisplayFrame(bounds);
                                        bounds.bottom = Math.max(bounds.bottom, decorView4.getRootView().getHeight());
                                    }
                                    Rect visibleFrame = new Rect();
                                    decorView4.getWindowVisibleDisplayFrame(visibleFrame);
                                    // hiddenHeight is how far the visible frame stops short of the
                                    // bounds bottom, floored at 0.
                                    int hiddenHeight = bounds.bottom - visibleFrame.bottom;
                                    if (hiddenHeight < 0) {
                                        hiddenHeight = 0;
                                    }
                                    // The keyboard counts as visible only while focusGuard is set
                                    // and either window reports type 8 visible or more than 80 dp
                                    // is hidden (240 px at density 3.0).
                                    if (requestFeatureDialog.focusGuard && (((activityInsets != null && activityInsets.impl.isVisible(8)) || (dialogInsets != null && dialogInsets.impl.isVisible(8))) || hiddenHeight > ((int) (80.0f * requestFeatureDialog.getContext().getResources().getDisplayMetrics().density)))) {
                                        keyboardVisible = true;
                                    }
                                    // With a reported inset, visibleBottom is measured from the
                                    // bounds bottom instead of the visible frame.
                                    int visibleBottom = visibleFrame.bottom;
                                    if (imeHeight > 0) {
                                        visibleBottom = bounds.bottom - imeHeight;
                                    }
                                    WindowManager.LayoutParams attributes = window2.getAttributes();
                                    // lift the dialog so that its bottom stays above the keyboard
                                    if (keyboardVisible) {
                                        int[] location = new int[2];
                                        decorView5.getLocationOnScreen(location);
                                        // The overlap is the dialog's screen top plus its height
                                        // plus the current y, minus visibleBottom, floored at 0.
                                        // For example, top 1200, height 800, y 0 and visibleBottom
                                        // 1500 give 500.
                                        int overlap = location[1] + decorView5.getHeight() + attributes.y - visibleBottom;
                                        if (overlap < 0) {
                                            overlap = 0;
                                        }
                                        offsetY = overlap;
                                    }
                                    // Writes the attributes only when y changes, so passes with no
                                    // change leave the window alone. A hidden keyboard returns y
                                    // to 0.
                                    if (attributes.y != offsetY) {
                                        attributes.y = offsetY;
                                        window2.setAttributes(attributes);
                                    }
                                    // The edit text defaults to the cm_dp_93 height and can only
                                    // shrink below it, and only while the keyboard is visible.
                                    View view = requestFeatureDialog.otherEditText;
                                    if (view != null) {
                                        int dimensionPixelSize = requestFeatureDialog.getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_93);
                                        View contentLayout = requestFeatureDialog.findViewById(R.id.content_layout);
                                        if (contentLayout != null) {
                                            // otherHeight is the content layout's height without
                                            // the edit text, floored at 0.
                                            int otherHeight = contentLayout.getHeight() - view.getHeight();
                                            if (otherHeight < 0) {
                                                otherHeight = 0;
                                            }
                                            // The usable height runs from the bounds top to
                                            // visibleBottom, minus the top inset of type 1 when
                                            // the activity has insets.
                                            int availableHeight = visibleBottom - bounds.top;
                                            if (activityInsets != null) {
                                                androidx.core.graphics.Insets statusInsets = activityInsets.impl.getInsets(1);
                                                if (statusInsets != null) {
                                                    statusTop = statusInsets.top;
                                                }
                                            }
                                            int usableHeight = availableHeight - statusTop;
                                            if (keyboardVisible && contentLayout.getHeight() > 0) {
                                                // The edit text gets whatever the other content
                                                // leaves, at least cm_dp_40 and at most cm_dp_93.
                                                // For example, usable 1000, other 900 and a 120
                                                // minimum give 120.
                                                int targetHeight = usableHeight - otherHeight;
                                                int minHeight = requestFeatureDialog.getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_40);
                                                if (targetHeight < minHeight) {
                                                    targetHeight = minHeight;
                                                }
                                                dimensionPixelSize = Math.min(dimensionPixelSize, targetHeight);
                                            }
                                            // Layout params are reassigned only when the height
                                            // differs, avoiding a relayout on every pass.
                                            if (view.getLayoutParams().height != dimensionPixelSize) {
                                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                                layoutParams.height = dimensionPixelSize;
                                                view.setLayoutParams(layoutParams);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // Any kind above 6 treats the target as a View and hands it to
                // CommonUtils.sizeToolbarTitles.
                CommonUtils.sizeToolbarTitles((View)target);
                return;
        }
    }
}
