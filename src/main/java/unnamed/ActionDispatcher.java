/*
 * Packs many unrelated one-argument callbacks into one class. The constructor records a target
 * object and a kind byte, and invoke switches on that kind to cast the target and the argument to
 * the types its branch expects. Branches drive the private-folder storage permission flow, menu
 * choices on the recycle bin and private-folder screens, a share-import guide, an SQL select,
 * statement binding, a state update and a video preview's scale type. The remaining kinds pass
 * both values to static methods of imported classes. A target or argument of the wrong type for
 * its kind fails with ClassCastException, and results are null, Unit.INSTANCE, a row list or the
 * called method's return value.
 */
package unnamed;


import kotlin.Unit;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.WhyApplyStorageDialog;
import com.inmobi.media.B6;
import com.inmobi.media.Ej;
import com.inmobi.media.Hg;
import com.inmobi.media.Of;
import com.inmobi.media.S5;
import com.inmobi.media.U7;
import com.inmobi.media.X;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.views.HideFilesBySharingDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.SelectQueryBuilder;
import org.jetbrains.anko.db.SqlParsersKt;
import org.json.JSONObject;

public final class ActionDispatcher implements ValueFunction, kotlin.jvm.functions.Function1 {

    /**
     * Set once at construction and selects the branch of invoke; every value outside 0 to 22,
     * negatives included, goes to the default branch.
     */
    public final byte kind;

    /**
     * The object each branch acts on; its required type depends on kind, for example a
     * PrivateFolderActivity for 0 and a list of ids for 3.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; neither is checked here, so a mismatch shows
     * only when invoke casts them.
     */
    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch chosen by kind on the argument; every case returns on its own, so none falls
     * through.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Handles the result of the storage permission request, where a true argument is
            // treated as granted.
            case 0:
                PrivateFolderActivity privateFolderActivity = (PrivateFolderActivity) this.target;
                Boolean bool = (Boolean) obj;
                // getClass() here only forces a NullPointerException when the target is null; the
                // same call plays this role in the later branches.
                privateFolderActivity.getClass();
                if (bool.booleanValue()) {
                    AnalyticsLogger.logEvent("storage_permission", "storage1_show");
                    AnalyticsLogger.logEvent("storage_permission", "storage1_allow");
                    privateFolderActivity.permissionGranted = true;
                    privateFolderActivity.onStorageGranted();
                } else {
                    // On denial the activity either asks again through all-files access, explains
                    // with a dialog, or closes.
                    privateFolderActivity.permissionGranted = false;
                    if (ConfigUtils.canRequestAgain(privateFolderActivity)) {
                        if (StoragePermissions.useAllFilesAccess()) {
                            privateFolderActivity.requestAllFilesAccess();
                        } else {
                            AnalyticsLogger.logEvent("storage_permission", "storage1_deny");
                            DebugLog.log("showWhyApplyStorageDialog");
                            // The explanation dialog is built once and kept on the activity
                            // together with its confirm and cancel listeners, so later denials
                            // show the same instance.
                            if (privateFolderActivity.whyApplyStorageDialog == null) {
                                WhyApplyStorageDialog whyApplyStorageDialog = new WhyApplyStorageDialog(privateFolderActivity);
                                privateFolderActivity.whyApplyStorageDialog = whyApplyStorageDialog;
                                whyApplyStorageDialog.confirmListener = new MultiCallbackAdapter(privateFolderActivity, (byte) 9);
                                whyApplyStorageDialog.setOnCancelListener(new ActivityCancelListener(privateFolderActivity, (byte) 1));
                            }
                            privateFolderActivity.whyApplyStorageDialog.show();
                        }
                    } else {
                        AnalyticsLogger.logEvent("storage_permission", "storage1_deny");
                        AnalyticsLogger.logEvent("storage_permission", "storage1_show");
                        // When asking again is no longer possible, the activity stays open only if
                        // it has already requested at least once and is_show_all_file_plan
                        // (default true) holds. With requestCount 0 it finishes.
                        if (privateFolderActivity.requestCount >= 1 && VaultPreferences.getInstance().readBoolean(privateFolderActivity, "is_show_all_file_plan", true)) {
                            return null;
                        }
                        privateFolderActivity.finish();
                    }
                }
                return null;
            case 1:
                // kind 1: target is a MessageRouter whose own target is the FolderDialog.
                FolderDialog privateHomeFragment = (FolderDialog) ((MessageRouter) this.target).target;
                // The guide needs a true argument, a ready activity, no pending uninstall guide,
                // an unset is_used_share_import flag and at least five imports, so import_count 4
                // leaves it hidden. Writing the flag before showing the dialog keeps it from
                // appearing again.
                if (((Boolean) obj).booleanValue() && privateHomeFragment.isActivityReady() && !privateHomeFragment.shouldShowUninstallGuide()
                        && !VaultPreferences.getInstance().readBoolean(privateHomeFragment.getHostContext(), "is_used_share_import", false)
                        && VaultPreferences.getInstance().readInt(0, privateHomeFragment.getHostContext(), "import_count") >= 5) {
                    VaultPreferences.getInstance().writeBoolean(privateHomeFragment.getHostContext(), "is_used_share_import", true);
                    new HideFilesBySharingDialog(privateHomeFragment.getHostContext(), R.style.BottomSheetDialog).show();
                    // The pending flag is cleared only when the dialog was actually shown.
                    privateHomeFragment.pendingShareImportGuide = false;
                }
                return null;
            case 2:
                // The argument is a menu item id; ids other than the two tested do nothing.
                RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.target;
                Integer num = (Integer) obj;
                int recycleFlags = RecycleFolderActivity.defaultValue;
                // Select mode first leaves search, unchecks select-all and rebuilds the options
                // menu before the adapters switch modes. The title shows the current size of the
                // shared albumCache.
                if (num.intValue() == 2131887286) {
                    AnalyticsLogger.logEvent("recycle_file", "recycle_file_select");
                    recycleFolderActivity.setSearchMode(false);
                    recycleFolderActivity.setSelectMode(true);
                    DisplayHelper.setCheckboxDrawable(recycleFolderActivity.selectAllView, false);
                    recycleFolderActivity.invalidateOptionsMenu();
                    recycleFolderActivity.setSelectedTitle(String.valueOf(PreviewDialogs.albumCache.size()));
                    recycleFolderActivity.updateAdapterModes(true, false);
                } else if (num.intValue() == 2131887234) {
                    AnalyticsLogger.logEvent("recycle_file", "recycle_file_restore_all");
                    recycleFolderActivity.restoreFiles(true);
                }
                return null;
            case 3:
                // Selects from table c the rows whose column b is in the target list. The list is
                // joined with commas, each element mapped by QueryDispatcher kind 14, so two ids
                // rendering as 3 and 7 give the clause b in (3,7). Rows are parsed by MediaUtils
                // kind 24.
                final ArrayList arrayList = (ArrayList) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                sQLiteDatabase.getClass();
                SelectQueryBuilder selectQueryBuilderSelect = DatabaseKt.select(sQLiteDatabase, "c").whereSimple(TextConcat.concat("b in (", CollectionUtils2.joinToString(arrayList, ",", null, null, new QueryDispatcher((byte) 14), 30), ")"));
                MediaUtils mediaUtils = new MediaUtils((byte) 24);
                Cursor cursorDoExec = selectQueryBuilderSelect.doExec();
                List rows;
                try {
                    // The cursor is closed on both paths. On failure the throwable is rethrown and
                    // also handed to closeFinally; on success null is passed instead.
                    rows = SqlParsersKt.parseList(cursorDoExec, mediaUtils);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(cursorDoExec, th);
                    }
                }
                CloseableUtils.closeFinally(cursorDoExec, null);
                return rows;
            case 4:
                // Replaces the holder's state with the argument; a null argument throws at
                // getClass() before the field changes.
                StateHolder stateHolder = (StateHolder) this.target;
                HolderState holderState = (HolderState) obj;
                holderState.getClass();
                stateHolder.state = holderState;
                return Unit.INSTANCE;
            case 5:
                return null;
            case 6:
                // Wraps the statement in a StatementAdapter and hands it to the dispatcher held as
                // target. That dispatcher's result is dropped and Unit is returned.
                final ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                SqlStatement sqlStatement = (SqlStatement) obj;
                sqlStatement.getClass();
                actionDispatcher.invoke(new StatementAdapter(sqlStatement));
                return Unit.INSTANCE;
            case 7:
                // Binds a BoundQuery's recorded arguments to the statement at indices 1 through
                // argCount, because SQL bindings are 1-based. An argCount of 0 binds nothing.
                final BoundQuery boundQuery = (BoundQuery) this.target;
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                sqlStatement2.getClass();
                int argCount = boundQuery.argCount;
                if (1 <= argCount) {
                    int i = 1;
                    // Bind each argument according to its recorded type
                    while (true) {
                        // Type codes are 1 null, 2 long, 3 double, 4 text and 5 blob; any other
                        // code leaves that index unbound. With argCount 2 and types 2 then 4, it
                        // binds longBindings[1] at 1 and stringBindings[2] at 2, then returns
                        // Unit.
                        int type = boundQuery.bindingTypes[i];
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        if (type == 5) {
                                            byte[] blob = boundQuery.blobBindings[i];
                                            // A missing blob or string stops binding part way and
                                            // returns null instead of Unit.
                                            if (blob == null) {
                                                Logger3.illegalState("Required value was null.");
                                                return null;
                                            }
                                            sqlStatement2.bindBlob(i, blob);
                                        }
                                    } else {
                                        String text = boundQuery.stringBindings[i];
                                        if (text == null) {
                                            Logger3.illegalState("Required value was null.");
                                            return null;
                                        }
                                        sqlStatement2.bindText(i, text);
                                    }
                                } else {
                                    // This binder takes the value first and the index second.
                                    sqlStatement2.bindDouble(boundQuery.doubleBindings[i], i);
                                }
                            } else {
                                sqlStatement2.bindLong(i, boundQuery.longBindings[i]);
                            }
                        } else {
                            sqlStatement2.bindNull(i);
                        }
                        // After the last index is bound the loop returns Unit.
                        if (i == argCount) {
                            return Unit.INSTANCE;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            // Kinds 8 to 22 and the default branch cast the target and argument to the shown types
            // and return the result of the static call.
            case 8:
                return S5.a((S5) this.target, (Throwable) obj);
            case 9:
                return U7.a((Hg) this.target, (Ej) obj);
            case 10:
                // The argument is a menu item id clicked for a private folder; unmatched ids do
                // nothing.
                AdContainerView adContainerView = (AdContainerView) this.target;
                Integer num2 = (Integer) obj;
                if (num2.intValue() == 2131887286) {
                    // The shared albumCache is cleared before select mode starts, so the selection
                    // begins empty.
                    PreviewDialogs.albumCache.clear();
                    adContainerView.enterSelectMode();
                } else if (num2.intValue() == 2131887339) {
                    // The sort dialog gets a key built from the folder id, so id 12 gives
                    // private_12.
                    new FolderSortDialog(adContainerView.getHostActivity(), false, true, "private_" + adContainerView.folderData.id, 2, new FolderActionCallback(adContainerView, (byte) 0));
                } else if (num2.intValue() == 2131887212) {
                    AnalyticsLogger.logEvent("file_home", "file_rename_show");
                    PreviewDialogs.showRenameDialog(adContainerView.getHostActivity(), adContainerView.folderData, true, null, new MultiCallbackAdapter(adContainerView, (byte) 25), 3);
                } else if (num2.intValue() == 2131887331) {
                    // The slideshow needs at least one file. It opens the viewer at the first
                    // file's path after resetting pendingPosition to -1, and uses request code
                    // 6666, which the host activity receives in onActivityResult.
                    ArrayList arrayList2 = adContainerView.folderData.files;
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        ViewPagerActivity.pendingPosition = -1;
                        Intent intent = new Intent(adContainerView.getHostActivity(), ViewPagerActivity.class);
                        intent.putExtra("path", ((FileEntry) adContainerView.folderData.files.get(0)).path);
                        intent.putExtra("show_all", false);
                        intent.putExtra("show_private", true);
                        intent.putExtra("private_folder_id", adContainerView.folderData.id);
                        intent.putExtra("private_folder_name", adContainerView.folderData.name);
                        intent.putExtra("slideshow_start_on_enter", true);
                        adContainerView.getHostActivity().startActivityForResult(intent, 6666);
                    }
                } else if (num2.intValue() == 2131887607) {
                    adContainerView.setPinned(false);
                } else if (num2.intValue() == 2131887141) {
                    adContainerView.setPinned(true);
                } else if (num2.intValue() == 2131887575) {
                    BundleUtils.log(adContainerView.getHostContext(), "PrivateList-->Unlock folder点击");
                    adContainerView.unhideSelected(true);
                }
                return null;
            case 11:
                // Only a false argument changes the preview, switching it to CENTER_CROP; true
                // leaves the scale type as it is.
                final VideoPlayerFragment videoPreviewPage = (VideoPlayerFragment) this.target;
                if (!((Boolean) obj).booleanValue()) {
                    ImageView imageView = videoPreviewPage.videoPreview;
                    // An unassigned view reports the field name through throwUninitialized, and
                    // throw null raises a NullPointerException if that call returns.
                    if (imageView == null) {
                        AppUtils3.throwUninitialized("video_preview");
                        throw null;
                    }
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                return Unit.INSTANCE;
            case 12:
                return com.inmobi.media.a0.a((com.inmobi.media.a0) this.target, (X) obj);
            case 13:
                return com.inmobi.media.df.a((com.inmobi.media.uf) this.target, (Short) obj);
            case 14:
                return com.inmobi.media.hc.a((com.inmobi.media.ic) this.target, (X) obj);
            case 15:
                return com.inmobi.media.hg.a((com.inmobi.media.hg) this.target, (Throwable) obj);
            case 16:
                return com.inmobi.media.ib.a((com.inmobi.media.ib) this.target, (B6) obj);
            case 17:
                return com.inmobi.media.r6.a((com.inmobi.media.r6) this.target, (JSONObject) obj);
            case 18:
                return com.inmobi.media.rm.a((com.inmobi.media.rm) this.target, (com.inmobi.media.f3) obj);
            case 19:
                return com.inmobi.media.t2.a((com.inmobi.media.t2) this.target, (B6) obj);
            case 20:
                return com.inmobi.media.ub.a((com.inmobi.media.ub) this.target, (Of) obj);
            case 21:
                return com.inmobi.media.v6.a((com.inmobi.media.v6) this.target, (String) obj);
            case 22:
                return com.inmobi.media.w6.a((com.inmobi.media.w6) this.target, (JSONObject) obj);
            // Reached for every kind outside 0 to 22, negative bytes included; the target must
            // then be an int array.
            default:
                return com.inmobi.media.xd.a((int[]) this.target, (com.inmobi.media.f3) obj);
        }
    }
}
