package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Kinds of media files told by name (extension) or MIME type, and the parts of a path.
 */
public final class AdLayoutHelper {
    private static final String[] PHOTO_EXTENSIONS = {".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".apng", ".avif"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
    private static final String[] RAW_EXTENSIONS = {".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac", ".m4b"};

    private AdLayoutHelper() {
    }

    private static boolean endsWithAny(String path, String[] extensions) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImageFast(String path) {
        return endsWithAny(path, PHOTO_EXTENSIONS);
    }

    public static boolean isVideoFast(String path) {
        return endsWithAny(path, VIDEO_EXTENSIONS);
    }

    public static boolean isRawFast(String path) {
        return endsWithAny(path, RAW_EXTENSIONS);
    }

    public static boolean isAudio(String path) {
        return endsWithAny(path, AUDIO_EXTENSIONS);
    }

    public static boolean isGif(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean isSvg(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".svg");
    }

    /** A portrait-mode photo: "portrait" in its name, in a camera folder whose name starts with "img_". */
    public static boolean isPortrait(String path) {
        if (path == null || !getFilenameFromPath(path).toLowerCase(Locale.ROOT).contains("portrait")) {
            return false;
        }
        File parent = new File(path).getParentFile();
        return parent != null && parent.getName().toLowerCase(Locale.ROOT).startsWith("img_");
    }

    /** An image by MIME type (for names whose extension is not a known one). */
    public static boolean isImageSlow(String path) {
        String mimeType = getMimeTypeByPath(path);
        return mimeType.startsWith("image");
    }

    /** A video by MIME type (for names whose extension is not a known one). */
    public static boolean isVideoSlow(String path) {
        String mimeType = getMimeTypeByPath(path);
        return mimeType.startsWith("video");
    }

    /** Any kind of media the gallery and vault handle. */
    public static boolean isMediaFast(String path) {
        return isImageFast(path) || isVideoFast(path) || isGif(path) || isRawFast(path) || isSvg(path)
                || isAudio(path);
    }

    /** The MIME type that the extension stands for, or "" when unknown. */
    public static String getMimeTypeByPath(String path) {
        if (path == null) {
            return "";
        }
        String name = getFilenameFromPath(path);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mimeType == null ? "" : mimeType;
    }

    /**
     * An image-cache key for the file at the path: the raw path with its last-modified time, so a
     * changed file is not served from the cache.
     */
    public static String stableKeyOf(String path) {
        return path + ":" + new File(path).lastModified();
    }

    public static String getFilenameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file at this path, or null when there is none. */
    public static File findByPath(String path) {
        File file = new File(path);
        return file.exists() ? file : null;
    }

    /** The path without its last part (no trailing slash). */
    public static String getParentPath(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    /** The size of the file at the path, e.g. "1.5 MB". */
    public static String formatSize(String path) {
        return AppContextProvider.fileSizeString(new File(path).length());
    }

    public static boolean isNumber(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    /** Whether one of the full-screen ads is on screen now, so the lock screen keeps its ad areas empty. */
    public static boolean isAdBlocked(android.app.Activity activity) {
        return manager.AdsManager.isBlocked(activity);
    }

    /** Whether the lock screen's ad area may show ads (the check of AdDisplayHelper.prepareAdLayout). */
    public static boolean shouldSkipAd(android.content.Context context, boolean appLock, android.view.ViewGroup adLayout) {
        return AdDisplayHelper.prepareAdLayout(context, appLock, adLayout);
    }

    /** The network state checker of the ad SDK, set when the SDK starts. */
    public static NetworkStateChecker networkState;

    public static void initialize(NetworkStateChecker checker) {
        networkState = checker;
    }
}
