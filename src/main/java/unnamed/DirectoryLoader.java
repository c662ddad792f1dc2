package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the media files of folders on the device for the gallery and the vault import screens,
 * and sorts them by a sort order (1 name, 2 last modified, 4 size, 8 date taken, 32 path, 16384
 * random; 1024 means descending). Setting shouldStop ends a running scan early.
 */
public final class DirectoryLoader {
    public final Context context;
    public volatile boolean shouldStop;

    public DirectoryLoader(Context context) {
        this.context = context;
    }

    /** The media item of the file at path, or null when the file is missing or is no media file. */
    public static MediaItem2 load(String path) {
        return load(new File(path), false);
    }

    private static MediaItem2 load(File file, boolean withDuration) {
        String path = file.getAbsolutePath();
        int type = PixelFormatUtils.getMediaType(path);
        if (type == 0 || !file.isFile()) {
            return null;
        }
        long lastModified = file.lastModified();
        int duration = withDuration && type == 2 ? UrlUtils.Companion.getVideoDurationSeconds(path) : 0;
        String parent = file.getParent();
        return new MediaItem2(null, file.getName(), path, parent == null ? "" : parent, lastModified, lastModified,
                file.length(), type, duration, false, "", 0);
    }

    /**
     * The media files in the folder path, and with includeSubfolders in the folders below it
     * (hidden ones left out). Paths already in collected are skipped, and the paths found are added
     * to it, so one list shared by several calls keeps each file once. With withDurations the
     * length of each video is read. The other flags and defaults are taken as the callers pass
     * them; the size and last-modified time of each file are always read.
     */
    public static ArrayList collectFiles(DirectoryLoader loader, String path, boolean withDateTaken, boolean withSize,
                                         ArrayList collected, boolean withDurations, boolean includeSubfolders, int defaults) {
        ArrayList result = new ArrayList();
        if (TextUtils.isEmpty(path)) {
            return result;
        }
        HashSet<Object> known = new HashSet<>(collected);
        collect(loader, new File(path), known, collected, withDurations, includeSubfolders, result);
        return result;
    }

    /** The same scan as collectFiles. */
    public static ArrayList scanDirectory(DirectoryLoader loader, String path, boolean withDateTaken, boolean withSize,
                                         ArrayList collected, boolean withDurations, boolean includeSubfolders, int defaults) {
        return collectFiles(loader, path, withDateTaken, withSize, collected, withDurations, includeSubfolders, defaults);
    }

    private static void collect(DirectoryLoader loader, File dir, HashSet<Object> known, ArrayList collected,
                                boolean withDurations, boolean includeSubfolders, ArrayList result) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (loader != null && loader.shouldStop) {
                return;
            }
            if (file.isDirectory()) {
                if (includeSubfolders && !file.getName().startsWith(".")) {
                    collect(loader, file, known, collected, withDurations, true, result);
                }
                continue;
            }
            MediaItem2 item = load(file, withDurations);
            if (item != null && known.add(item.path)) {
                collected.add(item.path);
                result.add(item);
            }
        }
    }

    /**
     * Scans internal storage for media (hidden folders left out), stores each folder that holds
     * any in the gallery's folder table and drops the stored folders there that hold none now;
     * returns the paths of the folders the table then lists.
     */
    public static ArrayList listDirectories(DirectoryLoader loader, int defaults) {
        String root = AppHelper.getInternalStoragePath(loader.context);
        LinkedHashMap<String, ArrayList> folders = new LinkedHashMap<>();
        for (Object entry : collectFiles(loader, root, false, false, new ArrayList(), false, true, defaults)) {
            folders.computeIfAbsent(((MediaItem2) entry).parentPath, key -> new ArrayList()).add(entry);
        }
        SettingsRepository dao = MediaUtils2.getDao(loader.context);
        for (Object directory : MediaUtils2.queryDirectories(loader.context, null)) {
            String path = ((AdRequestConfig2) directory).path;
            if (!loader.shouldStop && path.startsWith(root) && !folders.containsKey(path)) {
                dao.deleteDirPath(path);
            }
        }
        for (Map.Entry<String, ArrayList> folder : folders.entrySet()) {
            AdRequestConfig2 directory = MediaUtils2.buildFolder(loader.context, folder.getKey(), folder.getValue(), new ArrayList(), true);
            ListUtils.performBlocking(dao.database, false, true, connection -> {
                new MediaUtils2((byte) 2).bindOne((SqlDatabase) connection, directory);
                return kotlin.Unit.INSTANCE;
            });
        }
        ArrayList paths = new ArrayList();
        for (Object directory : MediaUtils2.queryDirectories(loader.context, null)) {
            paths.add(((AdRequestConfig2) directory).path);
        }
        return paths;
    }

    /** The media of the folder path out of media, in their order. */
    public ArrayList loadDirectory(String path, ArrayList media) {
        ArrayList result = new ArrayList();
        for (Object entry : media) {
            if (entry instanceof MediaItem2 && TextUtils.equals(((MediaItem2) entry).parentPath, path)) {
                result.add(entry);
            }
        }
        return result;
    }

    /** Sorts media by the sort order saved for folder and returns it. */
    public ArrayList sortResults(String folder, ArrayList media) {
        applySortOrder(MediaUtils2.getPrefs(context).getSortOrder(folder), media);
        return media;
    }

    /** Sorts media (MediaItem2 entries) in place by sortOrder. */
    public static void applySortOrder(int sortOrder, List media) {
        if ((sortOrder & 16384) != 0) {
            Collections.shuffle(media);
            return;
        }
        Comparator<MediaItem2> comparator;
        if ((sortOrder & 1) != 0) {
            comparator = (a, b) -> a.name.toLowerCase(Locale.ROOT).compareTo(b.name.toLowerCase(Locale.ROOT));
        } else if ((sortOrder & 32) != 0) {
            comparator = (a, b) -> a.path.toLowerCase(Locale.ROOT).compareTo(b.path.toLowerCase(Locale.ROOT));
        } else if ((sortOrder & 4) != 0) {
            comparator = (a, b) -> Long.compare(a.size, b.size);
        } else if ((sortOrder & 8) != 0) {
            comparator = (a, b) -> Long.compare(a.dateTaken, b.dateTaken);
        } else {
            comparator = (a, b) -> Long.compare(a.lastModified, b.lastModified);
        }
        if ((sortOrder & 1024) != 0) {
            comparator = comparator.reversed();
        }
        Collections.sort((List<MediaItem2>) media, comparator);
    }
}
