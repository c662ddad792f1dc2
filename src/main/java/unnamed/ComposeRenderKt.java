package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The vault operation journal (each file move into or out of the vault is written down before it
 * starts and closed when it is done, so VaultRecovery can finish or undo it after a crash), plus
 * coroutine launch, media scanning and opening a file.
 *
 * Journal states: PENDING (written, nothing moved), IO_IN_PROGRESS (copying), IO_DONE (file in
 * place; the database step may still be missing), COMMITTED (done) and ROLLED_BACK (given up,
 * with the reason).
 */
public final class ComposeRenderKt {
    /** What a completing job reports while it waits for its children. */
    public static final Object WAITING_CHILDREN = new Object();

    private ComposeRenderKt() {
    }

    /** A new id that groups the journal rows of one operation. */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /** Writes a PENDING row for the operation and returns its id. */
    public static long begin(String opType, String opId, Long mediaId, String srcPath, String dstPath,
                             Long folderIdBefore, Long folderIdAfter) {
        long now = System.currentTimeMillis();
        JournalDao journalDao = DaoAccess.journalDao(AppContextProvider.getGalleryDatabase(AppUtils4.getAppContext()));
        return journalDao.insert(new VaultOperationJournal(null, opId, opType, mediaId, srcPath, dstPath,
                folderIdBefore, folderIdAfter, "PENDING", now, now, 0, null));
    }

    public static void setStatus(long id, String state) {
        JournalDao journalDao = DaoAccess.journalDao(AppContextProvider.getGalleryDatabase(AppUtils4.getAppContext()));
        ListUtils.performBlocking(journalDao.database, false, true,
                new VaultJournalUpdater(state, System.currentTimeMillis(), id, (byte) 1));
    }

    /** The file is at its destination. */
    public static void markMoved(long id) {
        setStatus(id, "IO_DONE");
    }

    /**
     * The database now points at the destination. The row stays IO_DONE (with a new time), so a
     * crash before finish() makes recovery redo the database step and remove the source.
     */
    public static void markDbUpdated(long id) {
        setStatus(id, "IO_DONE");
    }

    /** A purge (RECYCLE_DELETE) deleted the row; its file is still to go, which recovery finishes. */
    public static void markDbDeleted(long id) {
        setStatus(id, "IO_IN_PROGRESS");
    }

    /** A purge deleted the file too; only finish() is missing. */
    public static void markFileDeleted(long id) {
        setStatus(id, "IO_DONE");
    }

    public static void finish(long id) {
        setStatus(id, "COMMITTED");
    }

    /** Gives the operation up: the row becomes ROLLED_BACK with the reason. */
    public static void fail(long id, String reason) {
        JournalDao journalDao = DaoAccess.journalDao(AppContextProvider.getGalleryDatabase(AppUtils4.getAppContext()));
        ListUtils.performBlocking(journalDao.database, false, true,
                new VaultJournalUpdater(reason, System.currentTimeMillis(), id, (byte) 0));
    }

    /** Lets the media store look at the paths again (files that left or entered the vault). */
    public static void scanFiles(Context context, List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
    }

    /** Opens the file in an app that can show its type. */
    public static void openFile(Context context, String path) {
        try {
            File file = new File(path);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether the update info says an update can be installed (Play's UPDATE_AVAILABLE, 2). */
    public static boolean isUpdateAvailable(AdResult updateInfo) {
        return updateInfo.updateAvailability == 2;
    }

    /** An integer offset packed into a long: x in the high 32 bits, y in the low. */
    public static long intOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /**
     * Starts the block in the scope; the last argument tells (as a bit mask) which of the context
     * (1) and the start mode (2) are left at their defaults.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}
