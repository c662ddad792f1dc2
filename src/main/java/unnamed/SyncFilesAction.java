/*
 * Runs as a coroutine body over a list of FileGroup objects in one of two modes chosen by a byte.
 * Mode 0 compares files on the sdcard with the paths the app knows and only writes log lines. Any
 * other mode finds a media type for entries that still lack one and writes it to the media
 * database. invoke builds a fresh instance through create and runs invokeSuspend with Unit, and
 * both modes return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SyncFilesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invokeSuspend: 0 runs the sdcard comparison, and every other value
     * runs the media-type update.
     */
    public final byte mode;
    /**
     * Holds the FileGroup objects whose files lists supply the paths; create hands the same list
     * reference to each new instance.
     */
    public final List data;

    public SyncFilesAction(List list, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        data = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 becomes 1 here, which invokeSuspend treats like every other
        // non-zero value.
        switch (this.mode) {
            case 0:
                return new SyncFilesAction(this.data, continuation, (byte) 0);
            default:
                return new SyncFilesAction(this.data, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((SyncFilesAction) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        List list = this.data;
        switch (b) {
            case 0: {
                // Logs files on the sdcard that are neither in the gallery nor in the recycle bin
                kotlin.ResultKt.throwOnFailure(obj);
                LockApplication application = LockApplication.instance;
                Context context = AppUtils4.getAppContext();

                List<File> mutableListAll = AppContextProvider.listSdcardFiles();
                // With no sdcard files there is nothing to compare, so the method returns Unit
                // without reading the groups or the database.
                if (!mutableListAll.isEmpty()) {
                    List mutableList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        List list2 =
                                ((FileGroup) it.next()).files;
                        // Groups whose files list is null are skipped and add no paths.
                        if (list2 != null) {
                            Iterator it2 = list2.iterator();
                            while (it2.hasNext()) {
                                mutableList.add(((FileEntry) it2.next()).path);
                            }
                        }
                    }
                    List all = MediaUtils2.getMediaDao(context).getAllMedia();
                    // When getAllMedia returns null, the counts are not logged and only the group
                    // paths take part in the comparison.
                    if (all != null) {
                        int size = mutableListAll.size();
                        int size1 = mutableList.size();
                        int size2 = all.size();
                        DebugLog.log(
                                new StringBuilder("SdcardFile\uff1a").append(size)
                                        .append("\n                            GalleryHomeFile:").append(size1)
                                        .append("\n                            GalleryRecycleFile:")
                                        .append(size2)
                                        .append("\n                        ")
                                        .toString());
                        Iterator it3 = all.iterator();
                        while (it3.hasNext()) {
                            mutableList.add(((MediaItem2) it3.next()).path);
                        }
                    }
                    // The per-file scan runs only when the counts differ; for example, 10 sdcard
                    // files against 7 group paths plus 3 database paths counts as equal, and only
                    // the equal message is logged.
                    if (mutableListAll.size() == mutableList.size()) {
                        DebugLog.log("SdcardFile == PrivateDB");
                    } else {
                        int size = mutableListAll.size();
                        while (i < size) {
                            File file = mutableListAll.get(i);
                            // Matching uses the exact string from File.getPath, and contains walks
                            // the whole collected list for each sdcard file.
                            if (!mutableList.contains(file.getPath())) {
                                DebugLog.log("SdcardFile More:" + file.getPath());
                            }
                            i++;
                        }
                    }
                }
                return unit;
            }
            default: {
                // Detects and stores the media type of entries that have none yet
                kotlin.ResultKt.throwOnFailure(obj);
                LockApplication application = LockApplication.instance;
                Context context = AppUtils4.getAppContext();
                ArrayList mutableList2 = new ArrayList();
                for (Object obj2 : list) {
                    Collection list3 =
                            ((FileGroup) obj2).files;
                    // Only groups with a non-null, non-empty files list are kept, so the
                    // flattening below never passes a null list to CollectionHelper.addAll.
                    if (!(list3 == null || list3.isEmpty())) {
                        mutableList2.add(obj2);
                    }
                }
                List mutableList3 = new ArrayList();
                for (Object obj3 : mutableList2) {
                    CollectionHelper.addAll(mutableList3, ((FileGroup) obj3).files);
                }
                List<FileEntry> mutableList4 =
                        mutableList3;
                List mutableList5 = new ArrayList();
                for (Object obj4 : mutableList4) {
                    FileEntry fileEntry =
                            (FileEntry) obj4;
                    // An entry is kept only if it is recoverable and its mediaType is still 0;
                    // setting the variable to null is how the next check drops the others.
                    if (!(fileEntry.getIsRecoverable() && fileEntry.mediaType == 0L)) {
                        fileEntry = null;
                    }
                    if (fileEntry != null) {
                        mutableList5.add(obj4);
                    }
                }

                // An empty candidate list skips both detection and the media scan.
                if (!mutableList5.isEmpty()) {
                    System.currentTimeMillis();
                    boolean z = false;
                    for (Object obj5 : mutableList5) {
                        FileEntry fileEntry2 = (FileEntry) obj5;
                        System.currentTimeMillis();
                        int mediaType3 = PixelFormatUtils.getMediaType(fileEntry2.path);
                        // A detected type of 0 writes nothing, and recoverability is checked again
                        // right before the write.
                        if (mediaType3 != 0 && fileEntry2.getIsRecoverable()) {
                            fileEntry2.mediaType = mediaType3;
                            MediaDao mediaDao = MediaUtils2.getMediaDao(context);
                            String path = fileEntry2.path;
                            // Each update goes to ListUtils.performBlocking together with the
                            // DAO's database and a MediaDaoQuery built from byte 1, the detected
                            // type and the path.
                            ListUtils.performBlocking(mediaDao.database, false, true,
                                    new MediaDaoQuery((byte) 1, mediaType3, path));
                            z = true;
                        }
                    }
                    // z records whether any entry was updated, so the media scan runs once after
                    // the loop rather than once per entry; for example, three candidates where one
                    // detects as 0 give two writes and a single scan.
                    if (z) {
                        MediaScanHelper.scanMediaFiles(context);
                    }
                }
                return unit;
            }
        }
    }
}
