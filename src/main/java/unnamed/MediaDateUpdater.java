/*
 * Reads a capture time from each file's EXIF data, writes it into the MediaStore datetaken column,
 * hands it to the app's DAOs, and optionally checks that the provider kept it. invoke walks paths
 * in order and queues one provider update per usable file in the caller's operations list,
 * flushing every 50. For each file it also runs a MediaUpdateAction and collects a DateTaken
 * entry. Afterwards it either rescans unresolved files, or saves the entries and posts an
 * ActionTask to the UI thread. updatedFlag and unresolvedPaths belong to the caller and are
 * written here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Runs on whichever thread calls invoke; all EXIF, content-resolver and database work blocks that
 * thread, and only the final ActionTask is moved to the UI thread.
 */
public final class MediaDateUpdater implements Function0 {
    public final Activity activity;
    /**
     * Input file paths, each cast to String; the whole list is also handed to DispatchTask4 when a
     * rescan is needed.
     */
    public final ArrayList paths;
    /**
     * Pending provider updates, owned by the caller and changed in place: entries are appended,
     * flushed and cleared, and anything the caller left in it counts toward the 50-entry flush.
     */
    public final ArrayList operations;
    /**
     * When true, the MediaStore read-back and the rescan are both skipped.
     */
    public final boolean skipVerification;
    /**
     * Receives each path whose read-back found no nonzero date; it is appended to and never
     * cleared here.
     */
    public final ArrayList unresolvedPaths;
    /**
     * Turned true once any file gets an update queued, then read at the end to choose between the
     * early UI action and the apply/save steps.
     */
    public final SerializableFlag updatedFlag;

    public MediaDateUpdater(ArrayList paths, Activity activity, ArrayList operations, SerializableFlag updatedFlag, boolean skipVerification, ArrayList unresolvedPaths) {
        this.paths = paths;
        this.activity = activity;
        this.operations = operations;
        this.updatedFlag = updatedFlag;
        this.skipVerification = skipVerification;
        this.unresolvedPaths = unresolvedPaths;
    }

    /**
     * Returns Unit on every normal path; any throwable, checked or not, leaves through
     * sneakyThrow, and batches already flushed stay applied.
     */
    @Override // unnamed.Function0
    public final Object invoke() {
        SerializableFlag serializableFlag = this.updatedFlag;
        boolean skipVerification = this.skipVerification;
        ArrayList unresolved = this.unresolvedPaths;
        try {
            ArrayList dateEntries = new ArrayList();
            Iterator it = this.paths.iterator();
            it.getClass();
            while (it.hasNext()) {
                String path = (String) it.next();
                path.getClass();
                // Only non-empty paths that LogFormat.fileExists accepts and that are not
                // directories reach ExifInterface.
                if (!TextUtils.isEmpty(path) && LogFormat.fileExists(path) && !new File(path).isDirectory()) {
                    long dateTaken = 0;
                    // DateTimeOriginal is preferred; DateTime is read through a second
                    // ExifInterface only when it is missing, and a file with neither is skipped
                    // with nothing queued or recorded.
                    String attribute = new ExifInterface(path).getAttribute("DateTimeOriginal");
                    if (attribute == null && (attribute = new ExifInterface(path).getAttribute("DateTime")) == null) {
                        continue;
                    }
                    // Builds the parse pattern from the value's own punctuation: for a value
                    // shaped "YYYY-MM-DDThh:mm:ss", index 4 gives "-" and index 10 is "T", so the
                    // pattern is "yyyy-MM-dd'T'kk:mm:ss"; "YYYY:MM:DD hh:mm:ss" gives "yyyy:MM:dd
                    // kk:mm:ss". A value under five characters throws in substring here, outside
                    // the parse try, which ends the whole run.
                    String timeSeparator = (attribute.length() < 11 || !attribute.substring(10, 11).equals("T")) ? " " : "'T'";
                    String dateSeparator = attribute.substring(4, 5);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(LogFormat.concat(StringFormatter.concat("yyyy", dateSeparator, "MM", dateSeparator, "dd"), timeSeparator, "kk:mm:ss"), Locale.getDefault());
                    try {
                        // A parse failure is reported and leaves dateTaken at 0, and the update
                        // below is still queued with 0.
                        dateTaken = simpleDateFormat.parse(attribute).getTime();
                    } catch (Exception e) {
                        ConfigUtils.reportException(e);
                    }
                    // Targets the collection URI that getMediaContentUri picks for this path, and
                    // matches the row by its _data column.
                    ContentProviderOperation.Builder newUpdate = ContentProviderOperation.newUpdate(ExternalStorageHelper.getMediaContentUri(this.activity, path));
                    newUpdate.withSelection("_data = ?", new String[]{path});
                    newUpdate.withValue("datetaken", Long.valueOf(dateTaken));
                    this.operations.add(newUpdate.build());
                    // Checked after each add, so the batch goes to the "media" authority whenever
                    // the list size reaches a multiple of 50, and then starts over empty.
                    if (this.operations.size() % 50 == 0) {
                        this.activity.getContentResolver().applyBatch("media", this.operations);
                        this.operations.clear();
                    }
                    MediaDao mediaDao = MediaUtils2.getMediaDao(this.activity);
                    // performBlocking runs the MediaUpdateAction for this path and date on the
                    // MediaDao's database before the next file is read.
                    ListUtils.performBlocking(mediaDao.database, false, true, new MediaUpdateAction(dateTaken, path, (byte) 0));
                    // Set even when dateTaken stayed 0 after a parse failure.
                    serializableFlag.enabled = true;
                    // The last field is the current time in whole seconds, narrowed to int.
                    dateEntries.add(new DateTaken(null, path, AdLayoutHelper.getFilenameFromPath(path), AdLayoutHelper.getParentPath(path), dateTaken, (int) (System.currentTimeMillis() / 1000)));
                    // Reads the value back from the external Files collection; a missing row, a
                    // cursor where no row can be read, or a stored 0 leaves storedDate at 0 and
                    // marks the path unresolved.
                    if (!skipVerification) {
                        String[] projection = {"datetaken"};
                        Uri contentUri = MediaStore.Files.getContentUri("external");
                        String[] selectionArgs = {path};
                        Cursor query = this.activity.getContentResolver().query(contentUri, projection, "_data = ?", selectionArgs, null);
                        long storedDate = 0;
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    // Takes the first row whose column can be read; a missing
                                    // column makes getColumnIndex return -1 and getLong throw,
                                    // which moves on to the next row, and each exit closes the
                                    // cursor.
                                    while (true) {
                                        try {
                                            storedDate = query.getLong(query.getColumnIndex("datetaken"));
                                            query.close();
                                            break;
                                        } catch (Exception unused) {
                                            if (!query.moveToNext()) {
                                                query.close();
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    query.close();
                                }
                            } catch (Throwable error) {
                                // Any other throwable is rethrown after closeFinally closes the
                                // cursor.
                                try {
                                    throw error;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(query, error);
                                }
                            }
                        }
                        if (storedDate == 0) {
                            unresolved.add(path);
                        }
                    }
                }
            }
            // No file was processed and the caller had not set the flag: only the UI action runs,
            // and operations still in the list are not applied.
            if (!serializableFlag.enabled) {
                this.activity.runOnUiThread(new ActionTask((byte) 16));
                return kotlin.Unit.INSTANCE;
            }
            // Applies any remainder. The flag is cleared when a non-empty remainder returns no results.
            if (!this.operations.isEmpty() && this.activity.getContentResolver().applyBatch("media", this.operations).length == 0) {
                serializableFlag.enabled = false;
            }
            // With unresolved paths, the files go to scanMediaFiles with DispatchTask4 as the
            // callback and the method returns, so in this branch the collected DateTaken entries
            // are not saved and this ActionTask is not posted.
            if (!skipVerification && !unresolved.isEmpty()) {
                DispatchTask4 dispatchTask4 = new DispatchTask4(this.activity, this.paths, (byte) 1);
                Context applicationContext = this.activity.getApplicationContext();
                applicationContext.getClass();
                ExternalStorageHelper.scanMediaFiles(applicationContext, unresolved, dispatchTask4);
                return kotlin.Unit.INSTANCE;
            }
            // Saves all collected entries in one DaoBatchTask, run blocking on the DAO's database.
            if (!dateEntries.isEmpty()) {
                DateTakenDao dateTakenDao = new DateTakenDao(MediaUtils2.getDao(this.activity).database);
                ListUtils.performBlocking(dateTakenDao.database, false, true, new DaoBatchTask(dateTakenDao, dateEntries, (byte) 2));
            }
            this.activity.runOnUiThread(new ActionTask((byte) 16));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow throws th itself, checked or not; the outer throw only lets the
            // statement end the method.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at runtime and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
