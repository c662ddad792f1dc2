/*
 * This activity creates a new lock group or edits an existing one: a name, a password hint, a lock
 * type and password, two option checkboxes, and a list of apps. The selected apps, lock type,
 * password and saved-hint flag are static fields, shared with other code in the process, and
 * updateUi reads them again on every onResume. setupView takes an optional group from the intent,
 * fills in fields only while those statics are empty, and wires the listeners. updateUi and
 * updateSaveButton compare the current state with the group to decide whether Save is enabled.
 * onClick sends each button to its action, and saving launches a coroutine with the built group.
 * handleBack chooses between a quit dialog and finishing.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import unnamed.StringUtils;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.CreateGroupQuitDialog;
import applock.lockapps.fingerprint.password.locker.dialog.DeleteGroupDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityRef;
import unnamed.ActivityDismissListener;
import unnamed.ActivityTouchListener;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.BaseLockActivity;
import unnamed.CheckedListener;
import unnamed.ComposeRenderKt;
import unnamed.ConfigUtils;
import unnamed.DebugLog;
import unnamed.DensityUtils;
import unnamed.DialogAction;
import unnamed.IoDispatcher;
import unnamed.DispatcherHolder;
import unnamed.DisplayHelper;
import unnamed.EditorActionListener;
import unnamed.FocusListener;
import unnamed.LockGroupCreateBinding;
import unnamed.LockGroupInfo;
import unnamed.GroupTextWatcher;
import unnamed.InputKeyListener;
import unnamed.LanguageHelper;
import unnamed.LayoutChangeListener2;
import unnamed.LifecycleRunnable;
import unnamed.MutationPolicy;
import unnamed.OverlapGroupAdapter;
import unnamed.RecreationDrafts;
import unnamed.SerializableFlag;
import unnamed.SortComparator;
import unnamed.SwitchingCoroutine;
import androidx.appcompat.app.ActionBar;

public final class CreateAndEditGroupActivity extends BaseLockActivity implements View.OnClickListener {
    /**
     * Intent extra key for the Serializable LockGroupInfo being edited; without it, or with a
     * value of another type, the screen creates a new group.
     */
    public static final String extraGroup = StringUtils.decodeString("", "");
    /**
     * Intent extra key for a message that setupView shows as a toast when it is present.
     */
    public static final String extraToast = StringUtils.decodeString("", "");
    public static final MutationPolicy sortOrder = new MutationPolicy((byte) 14);
    /**
     * Shared raw list of AppItem. setupView fills it from the group's packages, while updateUi,
     * updateSaveButton, saveState and handleBack read it. The adapter always gets a sorted copy,
     * so this list keeps its own order.
     */
    public static final ArrayList selectedApps = new ArrayList();
    /**
     * -1 means no lock type has been chosen. The value 3 is the one that onClick checks against
     * the subscription state.
     */
    public static int lockType = -1;
    public static String lockPassword;
    /**
     * When true, updateUi shows the "saved" toast once, resets it to false and keeps Save enabled.
     */
    public static boolean showSavedHint;
    /**
     * Null while creating a new group. It is also the target object that the save branch of
     * onClick fills in and hands to the coroutine.
     */
    public LockGroupInfo group;
    /**
     * Both dialog branches of handleBack require this to be null, so once it holds a dismissed
     * dialog, a later back press falls through to finishWithAnimation.
     */
    public CreateGroupQuitDialog quitDialog;
    public OverlapGroupAdapter adapter;
    /**
     * Despite its name, updateUi sets this when the lock type or password differs from the group,
     * or when the saved hint shows. Any true value keeps Save enabled for an existing group.
     */
    public boolean nameChanged;
    public boolean lockStateChanged;
    public boolean appsChanged;
    /**
     * Recomputed by updateUi on each resume: true when the selected packages differ from the
     * group's stored package string.
     */
    public boolean appsMismatch;
    public boolean hideAppsChanged;

    /**
     * Kept as a field so onDestroy can remove the same instance that setupView added to the decor
     * view's ViewTreeObserver.
     */
    public final LayoutChangeListener2 layoutListener = new LayoutChangeListener2(this, (byte) 1);
    /**
     * Shared by initAdapter and updateUi so both sort the adapter's copy in the same order.
     */
    public final SortComparator comparator = new SortComparator((byte) 9);

    /**
     * Returns false only when the nav bar should not be shown and the user is an upgrade user;
     * every other case returns true.
     */
    @Override
    public final boolean needsStatusBarColor() {
        if (!ConfigUtils.shouldShowNavBar(this)) {
            // The instance is only fetched; isUpgradeUser is called statically on the class.
            AppLockManager.getInstance(this).getClass();
            if (AppLockManager.isUpgradeUser(this)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a fresh adapter, fills it with a sorted copy of selectedApps, sets its payload
     * callback and attaches it to the recycler. setupView calls it when prefilling an existing
     * group, and updateUi calls it the first time apps are selected.
     */
    public final void initAdapter() {
        adapter = new OverlapGroupAdapter(this);
        ArrayList linked = new ArrayList();
        linked.addAll(selectedApps);
        Collections.sort(linked, comparator);
        OverlapGroupAdapter groupAdapter = adapter;
        if (groupAdapter != null) {
            groupAdapter.replaceItems(linked);
        }
        OverlapGroupAdapter highlighted = adapter;
        if (highlighted != null) {
            highlighted.payload = new ActivityRef(this, (byte) 13);
        }
        ((LockGroupCreateBinding) getBinding()).appRecycler.setAdapter(adapter);
    }

    /**
     * Runs on every resume, so changes made on other screens to the static fields show up here. It
     * recomputes nameChanged and appsMismatch against the group, refreshes the list and then
     * re-evaluates Save.
     */
    public final void updateUi() {
        if (showSavedHint) {
            AppUtils.showToastMessage(this, getString(R.string.app_lock_group_saved_text));
            showSavedHint = false;
            // Setting the flag keeps Save enabled after the toast.
            nameChanged = true;
            updateSaveButton();
        }
        // Once any lock type is chosen, the title and subtitle switch to the lock-group texts.
        // Nothing here switches them back.
        if (lockType != -1) {
            ((LockGroupCreateBinding) getBinding()).titleText.setText(getString(R.string.lock_group));
            ((LockGroupCreateBinding) getBinding()).subtitleText.setText(getString(R.string.lock_group_subtitle));
        }
        // The change checks below only run when editing an existing group.
        if (group != null) {
            LockGroupInfo target = group;
            ArrayList selected = selectedApps;
            int currentLockType = lockType;
            Integer targetType = target.pwdType;
            // A null pwdType counts as a change even when lockType is still -1. For example, a
            // stored type of 2 against a current type of 1 sets nameChanged.
            if (targetType == null || currentLockType != targetType) {
                nameChanged = true;
                updateSaveButton();
            } else if (!TextUtils.equals(lockPassword, target.pwd)) {
                nameChanged = true;
                updateSaveButton();
            }
            // Compare the selected apps with the package list stored in the group
            if (selected.size() == 0 && !TextUtils.isEmpty(target.lockedPackageNames)) {
                selected.size();
                StringUtils.decodeString("", "");
                DebugLog.trace();
                appsMismatch = true;
            } else if (TextUtils.isEmpty(target.lockedPackageNames) && selected.size() > 0) {
                appsMismatch = true;
            } else {
                String originalApps = target.lockedPackageNames;
                if (originalApps != null) {
                    // Splits the stored package string into a list on the given separator, with
                    // case-sensitive matching and no limit.
                    List oldList = kotlin.text.StringsKt.split(originalApps, new String[]{StringUtils.decodeString("", "")}, false, 0);
                    // Equal counts plus every selected package appearing in the old list means no
                    // mismatch. For example, stored "a,b" with selection {b,a} gives false, while
                    // selection {a,c} stops at c and gives true.
                    if (selected.size() == oldList.size()) {
                        boolean changedAppSet = false;
                        for (Object o : selected) {
                            AppItem item = (AppItem) o;
                            String pkg = item.packageName;
                            pkg.getClass();
                            if (!oldList.contains(pkg)) {
                                changedAppSet = true;
                                break;
                            }
                        }
                        // Assigned on every pass, so putting the original selection back clears
                        // the flag.
                        appsMismatch = changedAppSet;
                    } else {
                        appsMismatch = true;
                    }
                } else {
                    // Reached when the stored string is null and nothing is selected, so that pair
                    // still counts as a mismatch.
                    appsMismatch = true;
                }
            }
        }
        DisplayHelper.getInstance().getClass();
        // Item animations are turned off before the adapter's items are cleared or replaced below.
        DisplayHelper.disableItemAnimations(((LockGroupCreateBinding) getBinding()).appRecycler);
        // The old size is read before clearing so notifyItemRangeRemoved covers exactly the rows
        // that were shown.
        if (selectedApps.isEmpty()) {
            OverlapGroupAdapter adapter2 = adapter;
            if (adapter2 != null) {
                ArrayList items = adapter2.items;
                int size = items.size();
                items.clear();
                adapter2.notifyItemRangeRemoved(0, size);
            }
        } else {
            // The adapter is built lazily. initAdapter fills it, and the replaceItems call below
            // then refills it with the same sorted contents.
            if (adapter == null) {
                initAdapter();
            }
            ArrayList arraylist = new ArrayList();
            arraylist.addAll(selectedApps);
            Collections.sort(arraylist, comparator);
            OverlapGroupAdapter groupAdapter = adapter;
            if (groupAdapter != null) {
                groupAdapter.replaceItems(arraylist);
            }
        }
        // Runs in every path so the button matches the flags just computed.
        updateSaveButton();
    }

    /**
     * Packs the draft into a nested bundle and hands it to RecreationDrafts under a key, together
     * with the current process id. Apps are stored only as package names, not AppItem objects.
     */
    public final void saveState(Bundle savedState) {
        Bundle b = new Bundle();
        b.putInt(StringUtils.decodeString("", ""), android.os.Process.myPid());
        b.putInt(StringUtils.decodeString("", ""), lockType);
        b.putString(StringUtils.decodeString("", ""), lockPassword);
        b.putBoolean(StringUtils.decodeString("", ""), showSavedHint);
        ArrayList selected = selectedApps;
        // collectionSizeOrDefault returns the list's size here, so the new list is pre-sized to
        // one slot per app.
        ArrayList packageNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (Object o : selected) {
            packageNames.add(((AppItem) o).packageName);
        }
        b.putStringArrayList(StringUtils.decodeString("", ""), new ArrayList(packageNames));
        b.putString(StringUtils.decodeString("", ""), ((LockGroupCreateBinding) getBinding()).nameInput.getText().toString());
        b.putString(StringUtils.decodeString("", ""), ((LockGroupCreateBinding) getBinding()).hintInput.getText().toString());
        b.putBoolean(StringUtils.decodeString("", ""), ((LockGroupCreateBinding) getBinding()).lockCheckBox.isChecked());
        b.putBoolean(StringUtils.decodeString("", ""), ((LockGroupCreateBinding) getBinding()).hideCheckBox.isChecked());
        b.putBoolean(StringUtils.decodeString("", ""), nameChanged);
        b.putBoolean(StringUtils.decodeString("", ""), appsMismatch);
        RecreationDrafts.saveStateToBundle(this, this, savedState, StringUtils.decodeString("", ""), b);
    }

    /**
     * Save is the only indicator of pending changes: disabled means selected, not enabled, and
     * grey text. handleBack reads isSelected to decide whether to warn.
     */
    public final void updateSaveButton() {
        LockGroupInfo item = group;
        boolean disabled = false;
        // Editing: Save is disabled only when the hint and name texts equal the stored values and
        // every change flag is false.
        if (item != null) {
            // TextUtils.equals compares a String with the field's Editable character by character,
            // so only the content matters.
            boolean hintSame = TextUtils.equals(item.pwdTips, ((LockGroupCreateBinding) getBinding()).hintInput.getText());
            LockGroupInfo group2 = group;
            String currentGroup = null;
            if (group2 != null) {
                currentGroup = group2.groupName;
            }
            boolean groupSame = TextUtils.equals(currentGroup, ((LockGroupCreateBinding) getBinding()).nameInput.getText());
            if (hintSame && groupSame && !appsMismatch && !nameChanged && !lockStateChanged && !appsChanged) {
                disabled = true;
            }
        } else {
            // Creating: Save needs at least one app and a chosen lock type. For example, two apps
            // with lockType -1 still leave it disabled.
            if (selectedApps.isEmpty() || lockType == -1) {
                disabled = true;
            }
        }
        if (disabled) {
            ((LockGroupCreateBinding) getBinding()).saveButton.setSelected(true);
            ((LockGroupCreateBinding) getBinding()).saveButton.setEnabled(false);
            ((LockGroupCreateBinding) getBinding()).saveButton.setTextColor(getResources().getColor(R.color.color_898A91));
        } else {
            ((LockGroupCreateBinding) getBinding()).saveButton.setSelected(false);
            ((LockGroupCreateBinding) getBinding()).saveButton.setEnabled(true);
            ((LockGroupCreateBinding) getBinding()).saveButton.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public final void onBackPressed() {
        // Hardware back follows the same path as the toolbar home button.
        handleBack();
    }

    /**
     * Hides the keyboard and clears focus on both inputs before acting, then dispatches by view
     * id. A null view, or an id not listed, only refreshes Save at the end.
     */
    @Override
    public void onClick(View view) {
        DensityUtils.hideKeyboard(getWindow());
        ((LockGroupCreateBinding) getBinding()).hintInput.clearFocus();
        ((LockGroupCreateBinding) getBinding()).nameInput.clearFocus();
        if (view == null || view.getId() != R.id.group_name_et_clear) {
            if (view == null || view.getId() != R.id.set_pwd_bt) {
                if (view == null || view.getId() != R.id.pwd_hint_et_clear) {
                    if (view == null || view.getId() != R.id.add_app_layout) {
                        if (view == null || view.getId() != R.id.delete_group) {
                            // Save builds or updates the group and persists it off the main
                            // thread.
                            if (view != null && view.getId() == R.id.save_bt) {
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                SerializableFlag modified = new SerializableFlag();
                                LockGroupInfo target = group;
                                // A null group means creation: the flag is marked enabled for the
                                // coroutine, and the new group starts with isOpenLock set.
                                if (target == null) {
                                    modified.enabled = true;
                                    target = new LockGroupInfo();
                                    group = target;
                                    target.isOpenLock = true;
                                }
                                target.updateTime = System.currentTimeMillis();
                                // Tells LockGroupActivity that its data needs refreshing.
                                LockGroupActivity.refreshNeeded = true;
                                // The name is trimmed, and an empty result falls back to the
                                // default group-name string.
                                target.groupName = kotlin.text.StringsKt.trim(((LockGroupCreateBinding) getBinding()).nameInput.getText().toString()).toString();
                                if (TextUtils.isEmpty(target.groupName)) {
                                    target.groupName = getString(R.string.defaut_group_name1);
                                }
                                target.pwdTips = kotlin.text.StringsKt.trim(((LockGroupCreateBinding) getBinding()).hintInput.getText().toString()).toString();
                                // The previous isOpenFace value must be read before it is
                                // overwritten on the next line, so turning the box off records
                                // isClosedFace. The fingerprint pair below follows the same order.
                                if (target.isOpenFace && !((LockGroupCreateBinding) getBinding()).lockCheckBox.isChecked()) {
                                    target.isClosedFace = true;
                                }
                                target.isOpenFace = ((LockGroupCreateBinding) getBinding()).lockCheckBox.isChecked();
                                if (target.isOpenFingerprint && !((LockGroupCreateBinding) getBinding()).hideCheckBox.isChecked()) {
                                    target.isClosedFingerprint = true;
                                }
                                target.isOpenFingerprint = ((LockGroupCreateBinding) getBinding()).hideCheckBox.isChecked();
                                int currentLockType = lockType;
                                // With no lock type chosen, the group keeps its existing pwdType
                                // and pwd.
                                if (currentLockType != -1) {
                                    target.pwdType = currentLockType;
                                    target.pwd = lockPassword;
                                }
                                LifecycleCoroutineScopeImpl scope = DebugLog.getLifecycleScope(this);
                                IoDispatcher dispatcherRef = IoDispatcher.instance;
                                // Runs SwitchingCoroutine on DispatcherHolder's dispatcher in this
                                // activity's lifecycle scope, passing the creation flag and the
                                // filled group.
                                ComposeRenderKt.launch(scope, DispatcherHolder.dispatcher, new SwitchingCoroutine(this, modified, target, null, (byte) 5), 2);
                            }
                        } else {
                            // Delete asks for confirmation in a bottom-sheet dialog; the
                            // DialogAction runs only on confirm.
                            DeleteGroupDialog deleteDialog = new DeleteGroupDialog(this, R.style.BottomSheetDialog);
                            deleteDialog.onConfirm = new DialogAction(this, (byte) 0);
                            deleteDialog.show();
                        }
                    } else {
                        // Before opening the app picker, every item in its shared list has
                        // favorite cleared, and then the list is replaced with an empty one.
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                        Iterator iterator = LockGroupAppListActivity.appList.iterator();
                        while (iterator.hasNext()) {
                            ((AppItem) iterator.next()).favorite = false;
                        }
                        LockGroupAppListActivity.appList = new ArrayList();
                        Intent intent = new Intent(this, LockGroupAppListActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ((LockGroupCreateBinding) getBinding()).hintInput.setText("");
                }
            } else {
                // Lock type 3 needs a subscription. A non-subscriber is sent to password setup
                // with type 0 instead, and the early return refreshes Save itself.
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                if (lockType == 3) {
                    AppLockManager.getInstance(this).getClass();
                    if (!AppLockManager.isSubscribed(this)) {
                        InitLockPasswordActivity.start(this, 0);
                        updateSaveButton();
                        return;
                    }
                }
                // Any chosen type is passed on unchanged; with none chosen (-1), setup starts at
                // type 0.
                if (lockType != -1) {
                    InitLockPasswordActivity.start(this, lockType);
                } else {
                    InitLockPasswordActivity.start(this, 0);
                }
            }
        } else {
            ((LockGroupCreateBinding) getBinding()).nameInput.setText("");
        }
        updateSaveButton();
    }

    @Override
    public final void onDestroy() {
        // Resources are released first; removing the layout listener afterwards is only attempted,
        // with null checks and any exception ignored.
        releaseResources();
        try {
            Window window = getWindow();
            if (window == null || window.getDecorView() == null || window.getDecorView().getViewTreeObserver() == null) {
                return;
            }
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // The toolbar home button behaves like back. Every other item goes to the superclass, but
        // this method still reports it as handled.
        if (item.getItemId() == android.R.id.home) {
            handleBack();
            return true;
        }
        super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume so the screen reflects state changed while it was in the
        // background.
        updateUi();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // The draft goes into outState before super.onSaveInstanceState writes its own entries.
        saveState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Ignores back while a quit dialog is showing. If Save is enabled, it shows a quit dialog
     * once. For a new group it either finishes at once when nothing differs from the defaults or
     * shows a cancelable quit dialog. Otherwise it finishes.
     */
    @Override
    public final void handleBack() {
        Dialog dialog = quitDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        // Save not selected means it is enabled, so there are unsaved changes. This variant uses
        // confirm action 1 and dismiss listener 0.
        if (!((LockGroupCreateBinding) getBinding()).saveButton.isSelected() && quitDialog == null) {
            quitDialog = new CreateGroupQuitDialog(this, R.style.BottomSheetDialog);
            quitDialog.setOnDismissListener(new ActivityDismissListener(this, (byte) 0));
            CreateGroupQuitDialog cancelQuitDialog = quitDialog;
            if (cancelQuitDialog != null) {
                cancelQuitDialog.onConfirm = new DialogAction(this, (byte) 1);
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            CreateGroupQuitDialog cancelQuitDialog2 = quitDialog;
            if (cancelQuitDialog2 != null) {
                cancelQuitDialog2.show();
                return;
            }
            return;
        }
        // Only reached for a new group when Save is disabled, for example with apps chosen but no
        // lock type.
        if (group == null && quitDialog == null) {
            // Nothing changed means no apps, no lock type, both checkboxes equal to the manager's
            // fingerprint and face settings, and both texts empty. In that case the screen closes
            // without asking.
            if (selectedApps.isEmpty() && lockType == -1 && ((LockGroupCreateBinding) getBinding()).hideCheckBox.isChecked() == AppLockManager.getInstance(this).isFingerprintEnabled()) {
                boolean checked = ((LockGroupCreateBinding) getBinding()).lockCheckBox.isChecked();
                AppLockManager.getInstance(this).getClass();
                if (checked == AppLockManager.isFaceIdEnabled(this) && TextUtils.isEmpty(((LockGroupCreateBinding) getBinding()).hintInput.getText()) && TextUtils.isEmpty(((LockGroupCreateBinding) getBinding()).nameInput.getText())) {
                    finishWithAnimation();
                    return;
                }
            }
            quitDialog = new CreateGroupQuitDialog(this, R.style.BottomSheetDialog);
            quitDialog.setOnDismissListener(new ActivityDismissListener(this, (byte) 1));
            CreateGroupQuitDialog alertQuitDialog = quitDialog;
            if (alertQuitDialog != null) {
                // Only this variant of the quit dialog is marked cancelable.
                alertQuitDialog.cancelable = true;
            }
            if (alertQuitDialog != null) {
                alertQuitDialog.onConfirm = new DialogAction(this, (byte) 2);
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            CreateGroupQuitDialog alertQuitDialog2 = quitDialog;
            if (alertQuitDialog2 != null) {
                alertQuitDialog2.show();
                return;
            }
            return;
        }
        finishWithAnimation();
    }

    /**
     * Sets up the toolbar, reads the group, wires the listeners, prefills from the group, shows
     * optional rows, starts Save disabled and finally restores any recreation draft.
     */
    @Override
    public final void setupView(Bundle bundle) {
        super.setupView(bundle);
        ((LockGroupCreateBinding) getBinding()).toolbar.setTitle("");
        ((LockGroupCreateBinding) getBinding()).toolbarTitle.setText(getString(R.string.title_create_group));
        setSupportActionBar(((LockGroupCreateBinding) getBinding()).toolbar);
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        try {
            // Any exception or a value of another type leaves group null, so the screen runs in
            // create mode.
            Serializable savedGroup = getIntent().getSerializableExtra(extraGroup);
            if (savedGroup instanceof LockGroupInfo) {
                LockGroupInfo savedGroupItem = (LockGroupInfo) savedGroup;
                group = savedGroupItem;
            } else {
                group = null;
            }
        } catch (Exception e) {
            group = null;
        }
        ((LockGroupCreateBinding) getBinding()).nameClearButton.setOnClickListener(this);
        ((LockGroupCreateBinding) getBinding()).nameInput.addTextChangedListener(new GroupTextWatcher(this, (byte) 0));
        ((LockGroupCreateBinding) getBinding()).setPwdButton.setOnClickListener(this);
        ((LockGroupCreateBinding) getBinding()).hintInput.addTextChangedListener(new GroupTextWatcher(this, (byte) 1));
        ((LockGroupCreateBinding) getBinding()).nameInput.setOnFocusChangeListener(new FocusListener(this, (byte) 0));
        ((LockGroupCreateBinding) getBinding()).hintInput.setOnFocusChangeListener(new FocusListener(this, (byte) 1));
        ((LockGroupCreateBinding) getBinding()).nameInput.setOnTouchListener(new ActivityTouchListener(this, (byte) 0));
        ((LockGroupCreateBinding) getBinding()).hintInput.setOnTouchListener(new ActivityTouchListener(this, (byte) 1));
        // When the language name equals the decoded value, the hint input's text size is reduced
        // to 15, in sp.
        if (TextUtils.equals(LanguageHelper.getLanguageName(this), StringUtils.decodeString("", ""))) {
            ((LockGroupCreateBinding) getBinding()).hintInput.setTextSize(15.0f);
        }
        ((LockGroupCreateBinding) getBinding()).nameInput.setOnEditorActionListener(new EditorActionListener(this, (byte) 1));
        ((LockGroupCreateBinding) getBinding()).nameInput.setOnKeyListener(new InputKeyListener(this, (byte) 1));
        ((LockGroupCreateBinding) getBinding()).hintInput.setOnEditorActionListener(new EditorActionListener(this, (byte) 0));
        ((LockGroupCreateBinding) getBinding()).hintInput.setOnKeyListener(new InputKeyListener(this, (byte) 0));
        Window window = getWindow();
        // The listener is registered only when the decor view and its observer exist; onDestroy
        // removes the same instance.
        if (window != null && window.getDecorView() != null && window.getDecorView().getViewTreeObserver() != null) {
            window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        // The checkboxes are always set from the group, even when the statics already hold a
        // draft.
        if (group != null) {
            ((LockGroupCreateBinding) getBinding()).lockCheckBox.setChecked(group.isOpenFace);
            ((LockGroupCreateBinding) getBinding()).hideCheckBox.setChecked(group.isOpenFingerprint);
            ArrayList selected = selectedApps;
            // The other fields are prefilled only while no draft exists (no apps, no lock type, no
            // password), so returning with a draft does not overwrite it.
            if (selected.isEmpty() && lockType == -1 && TextUtils.isEmpty(lockPassword)) {
                ((LockGroupCreateBinding) getBinding()).nameInput.setText(group.groupName);
                ((LockGroupCreateBinding) getBinding()).hintInput.setText(group.pwdTips);
                String targetApps = group.lockedPackageNames;
                if (targetApps != null) {
                    try {
                        // Apps are resolved against the manager's allowedApps list. Stored
                        // packages missing from that list are dropped, and entries with a null or
                        // empty package name, or that throw, are skipped.
                        ArrayList installed = AppLockManager.getInstance(this).allowedApps;
                        if (installed != null) {
                            for (Object o : installed) {
                                AppItem resolvedInfo = (AppItem) o;
                                try {
                                    String resolvedPkg = null;
                                    if (resolvedInfo != null) {
                                        resolvedPkg = resolvedInfo.packageName;
                                    }
                                    if (resolvedPkg != null) {
                                        // Splits on a comma each time. An app is added only when
                                        // its package name appears as an exact entry in the stored
                                        // string.
                                        if (resolvedPkg.length() != 0 && kotlin.text.StringsKt.split(targetApps, new String[]{","}, false, 0).contains(resolvedPkg)) {
                                            selected.add(resolvedInfo);
                                        }
                                    }
                                } catch (Exception e2) {
                                }
                            }
                        }
                    } catch (Exception e3) {
                    }
                }
                Integer intType = group.pwdType;
                if (intType != null) {
                    lockType = intType.intValue();
                }
                // The adapter is built once selectedApps holds the resolved apps.
                initAdapter();
                lockPassword = group.pwd;
            }
        }
        ((LockGroupCreateBinding) getBinding()).deleteButton.setVisibility(group != null ? 0 : 8);
        ((LockGroupCreateBinding) getBinding()).deleteButton.setOnClickListener(this);
        // The fingerprint option row and the shared rows are shown only when the manager reports
        // fingerprint as enabled.
        if (AppLockManager.getInstance(this).isFingerprintEnabled()) {
            ((LockGroupCreateBinding) getBinding()).fingerprintOption.setVisibility(0);
            ((LockGroupCreateBinding) getBinding()).commonOption.setVisibility(0);
            ((LockGroupCreateBinding) getBinding()).extraOption.setVisibility(0);
        }
        ((LockGroupCreateBinding) getBinding()).lockCheckBox.setOnCheckedChangeListener(new CheckedListener(this, (byte) 0));
        ((LockGroupCreateBinding) getBinding()).hideCheckBox.setOnCheckedChangeListener(new CheckedListener(this, (byte) 1));
        AppLockManager.getInstance(this).getClass();
        // The face option row is shown only when face unlock is enabled. It reuses the same shared
        // rows as the fingerprint check.
        if (AppLockManager.isFaceIdEnabled(this)) {
            ((LockGroupCreateBinding) getBinding()).faceIdOption.setVisibility(0);
            ((LockGroupCreateBinding) getBinding()).commonOption.setVisibility(0);
            ((LockGroupCreateBinding) getBinding()).extraOption.setVisibility(0);
            ((LockGroupCreateBinding) getBinding()).extraOption.setVisibility(0);
        }
        ((LockGroupCreateBinding) getBinding()).appRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((LockGroupCreateBinding) getBinding()).saveButton.setSelected(true);
        ((LockGroupCreateBinding) getBinding()).saveButton.setEnabled(false);
        ((LockGroupCreateBinding) getBinding()).saveButton.setTextColor(getResources().getColor(R.color.color_898A91));
        ((LockGroupCreateBinding) getBinding()).saveButton.setOnClickListener(this);
        ((LockGroupCreateBinding) getBinding()).titleText.setOnClickListener(this);
        ((LockGroupCreateBinding) getBinding()).addAppLayout.setOnClickListener(this);
        fitStatusBarViewByPadding(((LockGroupCreateBinding) getBinding()).statusBarView);
        // A true boolean extra forces both option rows visible, whatever the manager's settings.
        if (getIntent().getBooleanExtra(StringUtils.decodeString("", ""), false)) {
            ((LockGroupCreateBinding) getBinding()).faceIdOption.setVisibility(0);
            ((LockGroupCreateBinding) getBinding()).fingerprintOption.setVisibility(0);
        }
        if (getIntent().getStringExtra(extraToast) != null) {
            AppUtils.showToastMessage(this, getIntent().getStringExtra(extraToast));
        }
        RecreationDrafts.runOnLifecycleEnd(this, new LifecycleRunnable(this, (byte) 9));
        // Passes the incoming bundle, the class loader and a DialogAction callback to
        // RecreationDrafts.restoreState. This runs last, after all defaults and prefills are in
        // place.
        RecreationDrafts.restoreState(this, this, bundle, StringUtils.decodeString("", ""), getClassLoader(), new DialogAction(this, (byte) 3));
    }
}
