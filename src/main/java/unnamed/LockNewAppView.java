/*
 * Overlay that asks the user whether to lock newly installed apps, added straight to the
 * WindowManager rather than hosted by an activity. setApps filters the incoming apps and posts
 * message 100 to a main-looper MessageRouter when the window is not attached, or 200 when it is;
 * the two TwoStepRunner steps call show() and refreshContent(). refreshContent switches between a
 * single-app layout and a multi-app RecyclerView by list size. The close and confirm buttons both
 * dismiss the window and clear AppLockManager's pending additions, and confirm also saves the
 * selection and calls the lock service controller's runInBackground.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.receiver.MasterReceiver;

import java.util.ArrayList;
import java.util.List;

public final class LockNewAppView extends FrameLayout implements View.OnClickListener, TwoStepRunner {
    /**
     * Filled by refreshContent in the single-app case, which appends the current apps on each such
     * refresh.
     */
    public final ArrayList pendingApps = new ArrayList<>();
    public LockAppAdapter adapter;
    /**
     * Null until setApps runs; refreshContent and getSelectedLockAppList read it, so setApps must
     * come before them.
     */
    public ArrayList selectedApps;
    public RecyclerView multiAppList;
    public View singleAppLayout;
    public TextView tipText;
    public View confirmButton;
    public final ObjectDispatcher listener;
    public final WindowManager windowManager;
    public final View dialogView;
    /**
     * Bound to the main looper, so the messages setApps posts are handled on the UI thread.
     */
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 13);

    /**
     * Applies the app locale before inflating, so the dialog's strings use it; only the icon is
     * bound here, and the other views are looked up in show().
     */
    public LockNewAppView(Context context, ObjectDispatcher listener) {
        super(context, null, 0);
        LanguageHelper.applyLocale(context);
        this.listener = listener;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_lock_new_app, null);
        this.dialogView = inflate;
        this.windowManager = (WindowManager) getContext().getSystemService(StringUtils.decodeString("", ""));
        ImageView imageView = (ImageView) inflate.findViewById(R.id.xlock_icon);
        LauncherIconManager iconManager = LauncherIconManager.getInstance();
        Context viewContext = getContext();
        // getClass() only forces a null check on the singleton; the icon lookup itself is static
        // and takes the view's context.
        iconManager.getClass();
        imageView.setImageResource(LauncherIconManager.getLauncherIconRes(viewContext));
    }

    /**
     * Static accessor that exposes the private selection logic to other classes.
     */
    public static List getSelectedLockApps(LockNewAppView lockView) {
        return lockView.getSelectedLockAppList();
    }

    /**
     * With exactly one selected app, that app is returned whatever its pinned flag. Otherwise only
     * items whose pinned flag is set are kept: three apps with two pinned give those two, and an
     * empty selection gives an empty list.
     */
    private List<AppItem> getSelectedLockAppList() {
        List<AppItem> result = new ArrayList<>();
        ArrayList apps = this.selectedApps;
        if (apps == null || apps.size() != 1) {
            ArrayList candidates = this.selectedApps;
            int size = candidates.size();
            int i = 0;
            while (i < size) {
                Object obj = candidates.get(i);
                i++;
                AppItem appItem = (AppItem) obj;
                if (appItem.pinned) {
                    result.add(appItem);
                }
            }
        } else {
            result.addAll(this.selectedApps);
        }
        return result;
    }

    /**
     * Width and height of -1 (MATCH_PARENT) make the overlay cover the whole screen.
     */
    private WindowManager.LayoutParams getWindowLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1, 2038, 262912, -3);
        // Cutout handling is applied only from API 28, the level where the display cutout layout
        // settings exist.
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutHelper.apply(layoutParams);
        }
        // Zero window animations make the overlay appear and disappear without a transition.
        layoutParams.windowAnimations = 0;
        return layoutParams;
    }

    /**
     * Returns early when the dialog view already has a parent, so repeated calls add the window
     * only once.
     */
    public final void show() {
        View view = this.dialogView;
        if (view.getParent() != null) {
            return;
        }
        ViewGroup.LayoutParams margin = view.findViewById(R.id.navigation_bar_margin).getLayoutParams();
        LockLayoutHelper layoutHelper = LockLayoutHelper.getInstance();
        Context context = getContext();
        layoutHelper.getClass();
        int navigationBarHeight = DisplayHelper.getNavigationBarHeight(context);
        boolean equals = TextUtils.equals("sony", PermissionGuide.getInstance().manufacturer);
        int i = Build.VERSION.SDK_INT;
        // The bottom spacer normally matches the navigation bar height. Sony devices up to API 27
        // and Samsung devices on API 28 use the fixed 32dp dimension instead.
        if ((equals && i <= 27) || (PermissionGuide.getInstance().isSamsung() && i == 28)) {
            margin.height = (int) DensityUtils.getDimension(R.dimen.cm_dp_32, getContext());
        } else {
            margin.height = navigationBarHeight;
        }
        // If addView throws, the error is logged and reported, a broadcast restricted to this
        // app's package is sent, and the method returns before any view is bound.
        try {
            this.windowManager.addView(view, getWindowLayoutParams());
        } catch (Throwable th) {
            DebugLog.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", "") + th.getClass().getSimpleName() + StringUtils.decodeString("", "") + th.getMessage());
            ConfigUtils.reportException(th);
            try {
                Intent intent = new Intent(StringUtils.decodeString("", ""));
                // setPackage limits delivery of the broadcast to receivers in this app.
                intent.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(intent);
            } catch (Throwable ignored) {
            }
            return;
        }
        view.setSystemUiVisibility(5890);
        // Views are looked up only after a successful addView, and listeners are attached to them
        // here.
        view.findViewById(R.id.close_view).setOnClickListener(this);
        View findViewById = view.findViewById(R.id.confirm_button);
        this.confirmButton = findViewById;
        findViewById.setOnClickListener(this);
        this.singleAppLayout = view.findViewById(R.id.single_app_layout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.multiply_app_list);
        this.multiAppList = recyclerView;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.tipText = (TextView) view.findViewById(R.id.lock_tip);
        ((SwitchCompat) view.findViewById(R.id.ask_lock_new_app_sc)).setOnCheckedChangeListener(new AskLockNewAppSwitchListener(this));
        // refreshContent uses confirmButton, singleAppLayout, multiAppList and tipText, which are
        // assigned just above, so it must run last.
        refreshContent();
        // When fingerprint unlock is enabled, a LockEvent of type 2 is posted on the default
        // EventBus.
        if (AppLockManager.getInstance(getContext()).isFingerprintEnabled()) {
            LockEvent event = new LockEvent();
            event.type = 2;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void runStepOne() {
        show();
    }

    @Override
    public void runStepTwo() {
        refreshContent();
    }

    /**
     * Removes the view only while it is attached, so a second call, or a call before show, does
     * nothing.
     */
    public final void dismiss() {
        WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            View view = this.dialogView;
            if (view != null && view.isAttachedToWindow()) {
                windowManager.removeView(view);
            }
        }
    }

    /**
     * Rebuilds selectedApps from the input, keeping only apps that AppLockManager can load by
     * package name. An empty result clears the pending additions and posts nothing.
     */
    public final void setApps(ArrayList arrayList) {
        this.selectedApps = new ArrayList<>();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            AppItem appItem = (AppItem) obj;
            if (AppLockManager.getInstance(getContext()).loadAppItem(getContext(), appItem.packageName) != null) {
                this.selectedApps.add(appItem);
            }
        }
        if (this.selectedApps.isEmpty()) {
            AppLockManager.getInstance(getContext()).pendingAdds.clear();
        } else if (this.dialogView.isAttachedToWindow()) {
            this.handler.sendEmptyMessage(200);
        } else {
            this.handler.sendEmptyMessage(100);
        }
    }

    /**
     * With more than one app, the confirm button is enabled only when at least one app is pinned,
     * and is dimmed to 0.5 alpha otherwise. The list adapter is created once and is refreshed with
     * the current list on later calls.
     */
    public final void refreshContent() {
        int i = this.selectedApps.size();
        if (i > 1) {
            LockLayoutHelper layoutHelper = LockLayoutHelper.getInstance();
            View view = this.confirmButton;
            List<AppItem> selectedLockAppList = getSelectedLockAppList();
            layoutHelper.getClass();
            boolean isEmpty = selectedLockAppList.isEmpty();
            view.setEnabled(!isEmpty);
            view.setAlpha(isEmpty ? 0.5f : 1.0f);
            // 8 and 0 are View.GONE and View.VISIBLE: the single-app layout is hidden and the list
            // is shown.
            this.singleAppLayout.setVisibility(8);
            this.multiAppList.setVisibility(0);
            LockAppAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Context context = getContext();
                LockAppAdapter newAdapter = new LockAppAdapter(context, R.layout.item_lock_new_app, this.selectedApps);
                newAdapter.context = context;
                this.adapter = newAdapter;
                newAdapter.lockListener = new ListenerHolder2(this, (byte) 29);
                this.multiAppList.setAdapter(newAdapter);
            } else {
                ArrayList dataBeans = this.selectedApps;
                if (dataBeans != null) {
                    currentAdapter.setItems(dataBeans);
                    currentAdapter.notifyDataSetChanged();
                }
            }
            this.tipText.setText(R.string.app_lock_all_multply_app_dialog_tips);
            return;
        }
        // With a single app, the single-app layout is shown and the confirm button is always
        // enabled, because that app is returned whatever its pinned flag.
        LockAppAdapter currentAdapter2 = this.adapter;
        if (currentAdapter2 != null) {
            ArrayList dataBeans2 = this.selectedApps;
            if (dataBeans2 != null) {
                currentAdapter2.setItems(dataBeans2);
                currentAdapter2.notifyDataSetChanged();
            }
        }
        this.pendingApps.addAll(this.selectedApps);
        this.singleAppLayout.setVisibility(0);
        this.multiAppList.setVisibility(8);
        LockLayoutHelper layoutHelper2 = LockLayoutHelper.getInstance();
        View view2 = this.confirmButton;
        layoutHelper2.getClass();
        view2.setEnabled(true);
        view2.setAlpha(1.0f);
        View view3 = this.dialogView;
        ImageView imageView = (ImageView) view3.findViewById(R.id.app_icon);
        Object[] objArr = new Object[1];
        // Reads the first app; setApps posts its messages only when the list is non-empty.
        AppItem appItem = (AppItem) this.selectedApps.get(0);
        try {
            IconLoader.load(getContext(), appItem.packageName, imageView);
            ((TextView) view3.findViewById(R.id.lock_new_app_name)).setText(appItem.getLabel());
            TextView textView = this.tipText;
            Context context = getContext();
            objArr[0] = appItem.getLabel();
            textView.setText(context.getString(R.string.app_lock_single_app_dialog_tips, objArr));
        } catch (Exception e) {
            dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        ObjectDispatcher dispatcher = this.listener;
        // Close discards the pending additions without saving anything.
        if (id == R.id.close_view) {
            dismiss();
            AppLockManager.getInstance(getContext()).pendingAdds.clear();
            // On both paths, LockLayoutHelper's cached view is cleared only when a listener was
            // supplied.
            if (dispatcher != null) {
                boolean receiverEnabled = MasterReceiver.enabled;
                LockLayoutHelper.getInstance().cachedView = null;
            }
        } else if (view.getId() == R.id.confirm_button) {
            // The selection is computed from selectedApps both for the asynchronous save and for
            // allowedApps, so both receive the same items.
            AppLockManager.getInstance(getContext()).saveAppListAsync(getContext(), getSelectedLockAppList(), true);
            dismiss();
            if (AppLockManager.getInstance(getContext()).allowedApps != null) {
                AppLockManager.getInstance(getContext()).allowedApps.addAll(getSelectedLockAppList());
            }
            AppLockManager.getInstance(getContext()).pendingAdds.clear();
            if (dispatcher != null) {
                boolean receiverEnabled2 = MasterReceiver.enabled;
                LockLayoutHelper.getInstance().cachedView = null;
            }
            LockServiceController.getDefaultInstance().runInBackground(getContext());
        }
    }
}
