/*
 * Function object with two behaviours, fixed by which constructor built it. Kind 0 takes a Boolean
 * and, when it is true, deletes the file at info.path: before Android R it goes through
 * DocumentsContract, and from R on through a plain File.delete. On success it reports the path to
 * ExternalStorageHelper.onFileDeleted and calls the callback with TRUE. Kind 1 takes a Boolean
 * result and asks the media scanner to rescan the path. It then queues a DeleteFollowUpTask when
 * force is set, or passes the result straight to the callback otherwise.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.provider.DocumentsContract;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.io.File;
import java.util.ArrayList;

public final class FileDeleteAction implements Function1 {
    public final Function1 callback;
    public final PropertyInfo info;
    public final boolean force;
    public final AppContext context;
    /**
     * Set to 0 by the constructor taking a FileDeleteAction callback and to 1 by the one taking
     * any Function1; invoke switches on it.
     */
    public final byte kind;

    public FileDeleteAction(AppContext context, PropertyInfo info, boolean force, FileDeleteAction callback) {
        this.kind = 0;
        this.context = context;
        this.info = info;
        this.force = force;
        this.callback = callback;
    }

    public FileDeleteAction(PropertyInfo info, boolean force, Function1 callback, AppContext context) {
        this.kind = 1;
        this.info = info;
        this.force = force;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean force = this.force;
        byte kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // Kind 0 is only built with a FileDeleteAction callback, so this cast holds.
                FileDeleteAction onDeleted = (FileDeleteAction) callback;
                // A false argument skips deletion and the callback, and the method still returns
                // Unit.
                if (((Boolean) obj).booleanValue()) {
                    ArrayList sdCardPaths = ExternalStorageHelper.extSdCardPaths;
                    PropertyInfo propertyInfo = this.info;
                    String path = propertyInfo.path;
                    AppContext appContext = this.context;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // Throws NullPointerException here when the path is null, before any
                        // document lookup.
                        path.getClass();
                        k66 treeDocument = ExternalStorageHelper.toDocumentFile(appContext, path);
                        boolean fallbackDeleted = true;
                        boolean deleted = false;
                        // The first attempt runs when the tree document exists and its U() check
                        // passes, or whenever force is set; with force and no tree document a null
                        // Uri is passed, and any exception from that just leaves deleted false.
                        if (treeDocument != null && treeDocument.U() || force) {
                            try {
                                deleted = DocumentsContract.deleteDocument(appContext.getContentResolver(), treeDocument != null ? treeDocument.j : null);
                            } catch (Exception e) {
                                // Left as not deleted; the lookup below is tried instead.
                            }
                        }
                        if (!deleted) {
                            // Second attempt, reached only when the first did not delete: a
                            // separate lookup of a document for the same path.
                            DocumentFile document = ExternalStorageHelper.findDocumentFile(appContext, path);
                            if (document != null) {
                                // Deletion goes ahead only when the directory flag recorded in
                                // info matches the document found; a mismatch leaves deleted
                                // false.
                                if (propertyInfo.isDirectory == document.isDirectory()) {
                                    try {
                                        // A non-file needs force; a non-file without force, or a
                                        // delete call returning false, turns fallbackDeleted false
                                        // and so deleted false.
                                        if (!document.isFile() && !force || !DocumentsContract.deleteDocument(appContext.getApplicationContext().getContentResolver(), document.getUri())) {
                                            fallbackDeleted = false;
                                        }
                                        deleted = fallbackDeleted;
                                    } catch (Exception e) {
                                        // When the fallback delete throws, the stored tree_uri_2
                                        // and sd_card_path_2 entries in Prefs are reset to empty
                                        // strings, each write guarded separately so one failure
                                        // does not skip the other.
                                        SharedPreferences preferences = appContext.getSharedPreferences("Prefs", 0);
                                        try {
                                            preferences.edit().putString("tree_uri_2", "").apply();
                                        } catch (Exception ignored) {
                                        }
                                        SharedPreferences preferences1 = appContext.getSharedPreferences("Prefs", 0);
                                        try {
                                            preferences1.edit().putString("sd_card_path_2", "").apply();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                        // The callback runs only on success; a failed delete reports nothing to
                        // it.
                        if (deleted) {
                            ExternalStorageHelper.onFileDeleted(appContext, path);
                            onDeleted.invoke(Boolean.TRUE);
                        }
                    } else {
                        // From Android R the file is removed directly; a false return, like a
                        // failed delete above, leaves the callback uncalled.
                        if (new File(path).delete()) {
                            ExternalStorageHelper.onFileDeleted(appContext, path);
                            onDeleted.invoke(Boolean.TRUE);
                        }
                    }
                }
                return unit;
            default:
                Boolean result = (Boolean) obj;
                LockApplication lockApplication = LockApplication.instance;
                // The path is rescanned with no MIME types and no completion listener, whatever
                // the result.
                MediaScannerConnection.scanFile(AppUtils4.getAppContext(), new String[]{this.info.path}, null, null);
                // With force, the callback and result go to a DeleteFollowUpTask on TaskRunner
                // instead of being called here; without force, a null callback is skipped.
                if (force) {
                    TaskRunner.execute(new DeleteFollowUpTask(this.context, this.info, callback, result.booleanValue(), (byte) 0));
                } else if (callback != null) {
                    callback.invoke(result);
                }
                return unit;
        }
    }
}
