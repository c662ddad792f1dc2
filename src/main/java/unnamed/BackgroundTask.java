/*
 * Runs one of several background jobs chosen by kind, with each constructor packing its arguments
 * into the shared first, second, third and value fields. Kind 0 loads media rows and reports the
 * files that still exist, and kind 1 reassigns media items to a folder with progress. Kind 2
 * reports a precache-complete event, kind 3 hides grouped files into vault folders under a lock,
 * and kind 19 resolves a folder. Any other kind records how long a signal took. Results leave
 * through a Handler message, main-thread posts or callbacks, while the database and file work
 * itself runs on whatever thread calls run().
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzcjs;
import com.google.android.gms.internal.ads.zzfdi;
import com.google.android.gms.internal.ads.zzfdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    /**
     * Chooses the branch of run(); it must match the constructor used, because each branch casts
     * first, second and third to its own types.
     */
    public final byte kind;
    public final Object first;
    /**
     * Kind 0 uses it as the key of the media query, kind 1 as the target folder id, and kind 2 as
     * the total duration; the default branch treats it as a SystemClock.elapsedRealtime start
     * time.
     */
    public final long value;
    public final Object second;
    public final Object third;
    /** Kind 3: the lock of the run (NamedLock). */
    public Object fourth;
    /** Kind 3: handed on as the run's cancelled flag. */
    public boolean flag;

    /**
     * General constructor: the caller supplies the kind, and the arguments must have the types
     * that kind's branch casts to.
     */
    public BackgroundTask(byte kind, long value, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 0: run clears atomicBoolean when results arrive and casts second to Handler to send
     * message 295.
     */
    public BackgroundTask(long j, AtomicBoolean atomicBoolean, MessageRouter messageRouter, LoadListener loadListener) {
        this.kind = 0;
        this.value = j;
        this.first = atomicBoolean;
        this.second = messageRouter;
        this.third = loadListener;
    }

    /**
     * Kind 2: first is the source, second the cached source, value the total duration, and third
     * receives the event map.
     */
    public BackgroundTask(zzcjs zzcjs, String str, String str2, long j) {
        this.kind = 2;
        this.first = str;
        this.second = str2;
        this.value = j;
        this.third = zzcjs;
    }

    /** Kind 19: finds or makes the vault folder named name and hands it to callback. */
    public BackgroundTask(String name, ResultCallback callback, byte kind) {
        this.kind = kind;
        this.first = name;
        this.second = callback;
        this.value = 0L;
        this.third = null;
    }

    /**
     * Kind 3: hides the files of entries (vault folder name to its files) and hands the paths hidden
     * to holder; files of alreadyHidden (an earlier run of the holder) are skipped.
     */
    public BackgroundTask(Map entries, Set alreadyHidden, SelectionHolder holder, NamedLock lock, byte kind, boolean cancelled) {
        this.kind = kind;
        this.first = entries;
        this.second = alreadyHidden;
        this.third = holder;
        this.value = 0L;
        this.fourth = lock;
        this.flag = cancelled;
    }

    @Override
    public final void run() {
        long j = this.value;
        Object obj = this.second;
        byte kind = this.kind;
        Object object = this.first;
        Object obj2 = this.third;
        int i = 0;
        switch (kind) {
            case 0:
                AppRuntime.getApp().getApplicationContext();
                // The query blocks the calling thread. A null result skips everything below, so
                // the flag in first stays set and no message or post is sent.
                final List<MediaItem2> listMedia = (List<MediaItem2>) ListUtils.performBlocking(
                        MediaUtils2.getMediaDao(AppRuntime.getApp()).database, true, false,
                        new MediaDbCommand((byte) 5, j));
                ArrayList<FileEntry> list = new ArrayList<>();
                if (listMedia != null) {
                    int videoCount = 0;
                    int imageCount = 0;
                    for (MediaItem2 mediaItem2 : listMedia) {
                        // Only items that have a path whose file still exists are listed. An item
                        // that is neither video nor image is listed but counted in neither total,
                        // so with 3 existing files of which one is video and one image, the list
                        // holds 3 and the counts are 1 and 1.
                        if (mediaItem2.path != null) {
                            FileEntry mediaFile = new FileEntry(mediaItem2);
                            if (LogFormat.fileExists(mediaFile.path)) {
                                list.add(mediaFile);
                                if (mediaItem2.isVideo()) {
                                    videoCount++;
                                } else if (mediaItem2.isImage()) {
                                    imageCount++;
                                }
                            }
                        }
                    }
                    ((AtomicBoolean) object).set(false);
                    ((Handler) obj).obtainMessage(295, list).sendToTarget();
                    AppRuntime.getMainThread().post(new MediaLoadedTask(this, list, videoCount, imageCount));
                }
                return;
            case 1:
                AdapterListener davinciFolderListener = (AdapterListener) obj2;
                String destFile = (String) obj;
                AppRuntime.getApp().getApplicationContext();
                // In kind 1, first holds the media ids to move and value the folder they move to.
                List<Long> arrayList = (List<Long>) object;
                int size2 = arrayList.size();
                for (Long l : arrayList) {
                    long id = l;
                    MediaItem2 media = MediaUtils2.getMediaDao(AppRuntime.getApp()).findById(id);
                    Objects.toString(media);
                    if (media != null) {
                        // i counts only the ids that were found; it drives both the progress and
                        // the choice of final notifier.
                        i++;
                        media.folderId = j;
                        // A negative target folder id stores the absolute value of the item's
                        // type.
                        if (j < 0L) {
                            media.type = Math.abs(media.type);
                        }
                        // An empty destination leaves originalPath unchanged.
                        if (!destFile.equals("")) {
                            media.originalPath = destFile;
                        }
                        media.deletedTs = 0L;
                        VaultFolders.insertMedia(media);
                    }
                    // Progress is posted for every id, found or not, so for ids [a, missing, b]
                    // the listener sees 1/3, 1/3, then 2/3.
                    AppRuntime.getMainThread().post(new ProgressNotifier(davinciFolderListener, i, size2, (byte) 2));
                }
                // With no id found the listener gets notifier 4; otherwise it gets notifier 5 and
                // the album rows are refreshed.
                if (i == 0) {
                    AppRuntime.getMainThread().post(new ResultNotifier(davinciFolderListener, (byte) 4));
                } else {
                    AppRuntime.getMainThread().post(new ResultNotifier(davinciFolderListener, (byte) 5));
                    AlbumRow.refresh(AppRuntime.getApp());
                }
                return;
            case 2:
                HashMap hashMap = new HashMap();
                hashMap.put("event", "precacheComplete");
                hashMap.put("src", (String) this.first);
                hashMap.put("cachedSrc", (String) obj);
                hashMap.put("totalDuration", Long.toString(j));
                ((zzcjs) obj2).r(hashMap);
                break;
            case 3: {
                Map entries = (Map) object;
                Set alreadyHidden = (Set) obj;
                SelectionHolder holder = (SelectionHolder) obj2;
                // The owner or its loader may be absent; progress reaches the loader only when it
                // is a ButtonFactory.
                Object loader = holder.owner != null ? holder.owner.loader : null;
                // Insertion order follows the hide order, and a path listed under two folders is
                // kept once.
                LinkedHashSet hidden = new LinkedHashSet();
                // counts[0] is the number of files done across all folders so far, and counts[1]
                // is the number queued so far. For folder A with 3 files then B with 2, progress
                // reads x/3 during A and then 3+x/5 during B.
                int[] counts = new int[2];
                Throwable error = null;
                // One folder after another, each into the vault folder of its name (made when
                // missing) by the vault's hide of a folder (MultiTaskRunnable kind 1).
                synchronized (this.fourth) {
                    try {
                        for (Object e : entries.entrySet()) {
                            String folderName = (String) ((Map.Entry) e).getKey();
                            ArrayList paths = new ArrayList();
                            for (Object item : (List) ((Map.Entry) e).getValue()) {
                                String path = ((MediaItem2) item).path;
                                // Skips paths that are null, hidden by an earlier run, or already
                                // queued for this folder.
                                if (path != null && !alreadyHidden.contains(path) && !paths.contains(path)) {
                                    paths.add(path);
                                }
                            }
                            // A folder with nothing new to hide causes no vault folder lookup and
                            // no hide run.
                            if (paths.isEmpty()) {
                                continue;
                            }
                            int before = counts[0];
                            counts[1] += paths.size();
                            FolderDao dao = MediaUtils2.getFolderDao(AppRuntime.getApp());
                            // This lookup runs blocking on this thread, as does the hide run
                            // below, so the whole kind 3 job stays on the caller's thread inside
                            // the lock.
                            long folderId = ((Number) ListUtils.performBlocking(dao.database, false, true, new FolderIdQuery(dao, folderName, (byte) 0))).longValue();
                            new MultiTaskRunnable(paths, new FileGroup(folderId, folderName), new ProgressListener() {
                                @Override
                                public void onProgress(int current, int total) {
                                    // before is captured per folder, so the reported count keeps
                                    // adding onto the files done in earlier folders.
                                    counts[0] = before + current;
                                    if (loader instanceof ButtonFactory) {
                                        ((ButtonFactory) loader).onProgress(counts[0], counts[1]);
                                    }
                                }

                                @Override
                                public void onFinished() {
                                }

                                @Override
                                public void onInterrupted() {
                                }
                            }, (byte) 1).run();
                            // A file hidden in the vault is gone from where it was.
                            for (Object path : paths) {
                                if (!LogFormat.fileExists((String) path)) {
                                    hidden.add(path);
                                }
                            }
                        }
                    } catch (Exception e) {
                        error = e;
                        ConfigUtils.reportException(e);
                    }
                }
                // complete runs after the lock is released, with the paths hidden, how many there
                // are, how many were queued, the error if any, and the cancelled flag.
                holder.complete(hidden, hidden.size(), counts[1], error, this.flag);
                return;
            }
            case 19: {
                String name = (String) object;
                // The lookup runs on the calling thread, and the callback is invoked on that same
                // thread.
                long folderId = MediaUtils2.getFolderDao(AppRuntime.getApp()).getFolderId(name);
                ((ResultCallback) obj).onResult(new FileGroup(folderId, name));
                return;
            }
            default:
                zzt.B.getClass();
                // Milliseconds since the start time stored in value.
                long elapsedRealtime = SystemClock.elapsedRealtime() - j;
                String str = "";
                zzfdi signal = (zzfdi) obj;
                if (((Boolean) zzblj.a.c()).booleanValue()) {
                    String canonicalName = signal.getClass().getCanonicalName();
                    // getCanonicalName returns null for anonymous and local classes, so the
                    // fallback keeps the log line from printing null.
                    if (canonicalName == null) {
                        canonicalName = str;
                    }
                    // The capacity allows 22 characters for the prefix and 3 for " = ", hence the
                    // 25, plus the lengths of the name and the number.
                    StringBuilder sb = new StringBuilder(canonicalName.length() + 25 + String.valueOf(elapsedRealtime).length());
                    sb.append("Signal runtime (ms) : ");
                    sb.append(canonicalName);
                    sb.append(" = ");
                    sb.append(elapsedRealtime);
                    zze.i(sb.toString());
                }
                // The timing is stored only when both flags are on.
                if (((Boolean) zzba.e.c.a(zzbjg.J2)).booleanValue() && ((Boolean) zzba.e.c.a(zzbjg.P2)).booleanValue()) {
                    // The Bundle write is done while holding the lock of the zzfdl in first.
                    synchronized (((zzfdl) object)) {
                        int i4 = signal.K();
                        ((Bundle) obj2).putLong(new StringBuilder(String.valueOf(i4).length() + 3).append("").append(i4).toString(), elapsedRealtime);
                    }
                }
        }
    }
}
