/*
 * A single Function1 class that serves as several JunkScanActivity callbacks, with kind choosing
 * which one. Kind 0 handles a storage permission result, 1 a change of ScanCleanStatus, 2 a
 * (group, item) pair reported during the scan, 3 the scanned size, 4 the total size, and 5 and up
 * an integer progress value. Each branch casts obj to the type it expects and writes results into
 * the activity's fields and views. Some statuses also launch a JunkScanTask in the activity's
 * lifecycle scope, so that work is cancelled when the activity is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;
import applock.lockapps.fingerprint.password.locker.dialog.JunkWhyApplyStorageDialog;

import java.util.List;

public final class JunkScanResultHandler implements Function1 {
    public final byte kind;
    public final JunkScanActivity activity;

    public JunkScanResultHandler(JunkScanActivity junkScanActivity, byte kind) {
        this.kind = kind;
        this.activity = junkScanActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing means a null result throws; true goes straight to the granted path.
                boolean booleanValue = (Boolean) obj;
                JunkScanActivity.Companion adHelper = JunkScanActivity.Companion;
                if (booleanValue) {
                    JunkScanActivity.onPermissionGranted(this.activity);
                } else {
                    JunkScanActivity activity = this.activity;
                    // On denial, the activity is asked whether storage permission is still needed,
                    // and that answer is saved under is_reject_permission before a path is chosen.
                    boolean needsStoragePermission = ConfigUtils.needsStoragePermission(activity);
                    DialogContext.getInstance().putBoolean(activity, "is_reject_permission", needsStoragePermission);
                    if (needsStoragePermission) {
                        // If the permission can be requested directly, the system request runs;
                        // otherwise a JunkWhyApplyStorageDialog is built and shown.
                        if (StorageAccess.canRequestDirectly()) {
                            activity.requestStoragePermission();
                        } else {
                            activity.logStep(StringUtils.decodeString("", ""));
                            JunkWhyApplyStorageDialog junkWhyApplyStorageDialog = new JunkWhyApplyStorageDialog(activity, R.style.BottomSheetDialog);
                            // The dialog is its own click listener for the confirm and close
                            // buttons. It is stored on the activity before its callback and cancel
                            // listener are attached and before it is shown.
                            junkWhyApplyStorageDialog.findViewById(R.id.apply_storage_confirm_button).setOnClickListener(junkWhyApplyStorageDialog);
                            junkWhyApplyStorageDialog.findViewById(R.id.dialog_close).setOnClickListener(junkWhyApplyStorageDialog);
                            activity.storageDialog = junkWhyApplyStorageDialog;
                            junkWhyApplyStorageDialog.callback = new TaggedDelegate(activity, (byte) 1);
                            junkWhyApplyStorageDialog.setOnCancelListener(new JunkScanCancelListener(activity, (byte) 1));
                            JunkWhyApplyStorageDialog applyStorageDialog = activity.storageDialog;
                            if (applyStorageDialog != null) {
                                applyStorageDialog.show();
                            }
                        }
                    } else {
                        // If the permission is not needed after a denial, the activity simply
                        // finishes.
                        activity.finish();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ScanCleanStatus scanStatus = (ScanCleanStatus) obj;
                JunkScanActivity.Companion adHelper2 = JunkScanActivity.Companion;
                scanStatus.getClass();
                // The new status is stored on the activity before the switch on its ordinal.
                this.activity.scanStatus = scanStatus;
                switch (scanStatus.ordinal()) {
                    case 0:
                        // Ordinal 0: the clean button is disabled while JunkScanTask kind 1 runs,
                        // and that job is kept in scanJob.
                        this.activity.getBinding().cleanButton.setEnabled(false);
                        JunkScanActivity activity2 = this.activity;
                        activity2.scanJob = ComposeRenderKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), null, new JunkScanTask(this.activity, (byte) 1), 3);
                        break;
                    case 1:
                        // Ordinal 1: the scan is marked done, and its result list, when present,
                        // is added to the static ObjectPool.instances collection. The collection's
                        // size is saved through DialogContext, and JunkScanTask kind 0 is
                        // launched.
                        this.activity.scanDone = true;
                        List ignoreList = (List) this.activity.getViewModel().resultList.getValue();
                        if (ignoreList != null) {
                            ObjectPool.instances.addAll(ignoreList);
                        }
                        DialogContext.getInstance().putInt(ObjectPool.instances.size(), DebugLog.getAppContext(), StringUtils.decodeString("", ""));
                        ComposeRenderKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, new JunkScanTask(this.activity, (byte) 0), 3);
                        break;
                    case 2:
                        // Ordinal 2 hands over to onCleanFinished.
                        this.activity.onCleanFinished();
                        break;
                    case 3:
                        throw new kotlin.NotImplementedError();
                    case 4:
                        throw new kotlin.NotImplementedError();
                    default:
                        Logger3.unreachable();
                        return null;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                CachedFile cachedFile = (CachedFile) obj;
                JunkScanActivity.Companion adHelper3 = JunkScanActivity.Companion;
                CleanItem cleanItem = (CleanItem) cachedFile.first;
                JunkItem2 junkItem = (JunkItem2) cachedFile.second;
                // The adapter is set late; a null adapter ends in the lateinit error rather than a
                // NullPointerException.
                JunkListAdapter junkListAdapter = this.activity.adapter;
                if (junkListAdapter == null) {
                    AppUtils3.throwLateinitError(StringUtils.decodeString("", ""));
                    throw null;
                }
                cleanItem.getClass();
                // The row for cleanItem's group is refreshed before the item type is checked, so
                // it is refreshed even when the item carries no path.
                junkListAdapter.notifyItemChanged(junkListAdapter.groupList.groups.indexOf(cleanItem));
                String groupTitle;
                // Only JunkItemBuilder and CacheFileGroup items carry a path; any other item type
                // stops here, after the row refresh.
                if (junkItem instanceof JunkItemBuilder) {
                    groupTitle = ((JunkItemBuilder) junkItem).path;
                } else if (junkItem instanceof CacheFileGroup) {
                    groupTitle = ((CacheFileGroup) junkItem).path;
                } else {
                    return kotlin.Unit.INSTANCE;
                }
                if (junkItem instanceof JunkItemBuilder) {
                    this.activity.logStep(StringUtils.decodeString("", "") + ((JunkItemBuilder) junkItem).path);
                    // Only JunkItemBuilder paths are added to scannedPaths; CacheFileGroup paths
                    // are only logged.
                    this.activity.scannedPaths.add(((JunkItemBuilder) junkItem).path);
                } else if (junkItem instanceof CacheFileGroup) {
                    this.activity.logStep(StringUtils.decodeString("", "") + ((CacheFileGroup) junkItem).path);
                }
                // A null path is still logged above but leaves pathText unchanged.
                if (groupTitle != null) {
                    this.activity.getBinding().pathText.setText(groupTitle);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Long scanningProgress = (Long) obj;
                JunkScanActivity.Companion adHelper4 = JunkScanActivity.Companion;
                scanningProgress.getClass();
                // The assignment inside the call stores the new size in scannedSize and passes the
                // same value to formatFileSize, whose value and unit go into two text views.
                FileSize formatFileSize = AppUtils2.formatFileSize(this.activity, this.activity.scannedSize = scanningProgress);
                this.activity.getBinding().sizeText.setText(formatFileSize.value);
                this.activity.getBinding().unitText.setText(formatFileSize.unit);
                JunkScanActivity activity3 = this.activity;
                // Each size update launches JunkScanTask kind 2.
                ComposeRenderKt.launch(LifecycleOwnerKt.getLifecycleScope(activity3), null, new JunkScanTask(activity3, (byte) 2), 3);
                return kotlin.Unit.INSTANCE;
            case 4:
                Long totalSize = (Long) obj;
                JunkScanActivity.Companion adHelper5 = JunkScanActivity.Companion;
                totalSize.getClass();
                this.activity.totalSize = totalSize;
                JunkListAdapter junkListAdapter2 = this.activity.adapter;
                if (junkListAdapter2 == null) {
                    AppUtils3.throwLateinitError(StringUtils.decodeString("", ""));
                    throw null;
                }
                // The total is always stored, but the clean size is redrawn only once the adapter
                // reports ready.
                if (junkListAdapter2.ready) {
                    this.activity.updateCleanSize();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                int progress = ((Integer) obj).intValue();
                JunkScanActivity.Companion adHelper6 = JunkScanActivity.Companion;
                // Kinds 5 and above all write the integer straight into the progress bar. Kind 5
                // sets it twice with the same value, which has the same effect as setting it once.
                this.activity.getBinding().progressBar.setProgress(progress);
                this.activity.getBinding().progressBar.setProgress(progress);
                return kotlin.Unit.INSTANCE;
            case 6:
                int progress2 = ((Integer) obj).intValue();
                JunkScanActivity.Companion grantResult2 = JunkScanActivity.Companion;
                this.activity.getBinding().progressBar.setProgress(progress2);
                return kotlin.Unit.INSTANCE;
            case 7:
                int progress3 = ((Integer) obj).intValue();
                JunkScanActivity.Companion grantResult3 = JunkScanActivity.Companion;
                this.activity.getBinding().progressBar.setProgress(progress3);
                return kotlin.Unit.INSTANCE;
            case 8:
                int progress4 = ((Integer) obj).intValue();
                JunkScanActivity.Companion grantResult4 = JunkScanActivity.Companion;
                this.activity.getBinding().progressBar.setProgress(progress4);
                return kotlin.Unit.INSTANCE;
            default:
                int progress5 = ((Integer) obj).intValue();
                JunkScanActivity.Companion grantResult5 = JunkScanActivity.Companion;
                this.activity.getBinding().progressBar.setProgress(progress5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
