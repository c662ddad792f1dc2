/*
 * Maps file-system paths on internal, removable and OTG storage to either java.io files or Storage
 * Access Framework documents, choosing per path and per API level. Its state lives in the "Prefs"
 * shared preferences: the tree URIs "tree_uri_2" and "otg_tree_uri_2", plus "otg_partition_2" and
 * "otg_real_path_2", which getOtgDocumentFile derives and stores on first use through
 * updateOtgRealPath. Below Android R, reads and directory checks for paths under the root from
 * AppHelper.getOtgRealPath go through document URIs built from these values, and other paths use
 * plain File calls. Permission checks clear a stored tree URI whose grant is gone, and the media
 * helpers keep MediaStore in step after files change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ExternalStorageHelper {
    /**
     * Fixed list of candidate removable-storage mount points, kept in this order.
     */
    public static final ArrayList extSdCardPaths = ArrayUtils.asArrayList(new String[]{"/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard", "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/external_sd", "/mnt/media_rw/sdcard1", "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd", "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4", "/sdcard1", "/sdcard2", "/storage/usbdisk0", "/storage/usbdisk1", "/storage/usbdisk2"});

    /**
     * Does nothing when the path already reads as a directory; otherwise creation is handed to
     * TaskRunner as a DispatchTask4 built from the path, the context and the byte 3.
     */
    public static final void createDirectory(Context context, String str) {
        if (isDirectoryPath(context, str)) {
            return;
        }
        TaskRunner.execute(new DispatchTask4(str, context, (byte) 3));
    }

    /**
     * Finds a path's document by walking the granted tree with one child listing per segment, so
     * the cost grows with folder sizes. Paths under AppHelper.getOtgRealPath use "otg_tree_uri_2",
     * and all others strip AppHelper.getDeviceInfo and use "tree_uri_2". Returns the tree root for
     * an empty relative path, null when any segment has no child of that exact name, and null on
     * any exception thrown while building or walking the tree.
     */
    public static final DocumentFile findDocumentFile(Context context, String str) {
        boolean isSdCard = isSdCardPath(context, str);
        // str must start with the chosen root; e.g. root "/storage/X" and "/storage/X/DCIM/a.jpg"
        // give "/DCIM/a.jpg". This line is outside the try, so a str shorter than the root throws
        // to the caller.
        String relativePath = str.substring((isSdCard ? AppHelper.getOtgRealPath(context) : AppHelper.getDeviceInfo(context)).length());
        if (kotlin.text.StringsKt.startsWith(relativePath, File.separator, false)) {
            relativePath = relativePath.substring(1);
        }
        try {
            Uri treeUri = Uri.parse(isSdCard ? context.getSharedPreferences("Prefs", 0).getString("otg_tree_uri_2", "") : context.getSharedPreferences("Prefs", 0).getString("tree_uri_2", ""));
            DocumentFile documentFile = new SafDocumentFile(context.getApplicationContext(), DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
            // non-empty path segments below the tree root
            ArrayList<String> segments = new ArrayList<>();
            // Splitting "DCIM//a.jpg" gives "DCIM", "", "a.jpg"; empty parts are dropped, so
            // repeated slashes act as one.
            for (Object segment : kotlin.text.StringsKt.split(relativePath, new String[]{"/"}, false, 0)) {
                if (((String) segment).length() > 0) {
                    segments.add((String) segment);
                }
            }
            // documentFile becomes null only after an earlier segment found no match, and the walk
            // then ends at once.
            for (String segmentName : segments) {
                if (documentFile == null) {
                    return null;
                }
                DocumentFile[] listFiles = documentFile.listFiles();
                int length = listFiles.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        // Names are compared exactly, so case matters and the first match in
                        // listing order wins.
                        DocumentFile child = listFiles[i];
                        if (segmentName.equals(child.getName())) {
                            documentFile = child;
                            break;
                        }
                        i++;
                    } else {
                        documentFile = null;
                        break;
                    }
                }
            }
            return documentFile;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * otgRoot is the OTG root to test against, and null means the stored "otg_real_path_2". An empty
     * root bypasses the document check and uses the plain file-system test.
     */
    public static final boolean canWriteFile(Context context, String path, String otgRoot) {
        if (otgRoot == null) {
            otgRoot = context.getSharedPreferences("Prefs", 0).getString("otg_real_path_2", "");
        }
        // Paths under the OTG root are answered by the document's canWrite, with the URI cut
        // against the stored "otg_real_path_2" rather than otgRoot. With no OTG tree URI stored,
        // getOtgDocumentFile gives null and the answer is false.
        if (otgRoot.length() > 0 && kotlin.text.StringsKt.startsWith(path, otgRoot, false)) {
            SafDocumentFile otgDocumentFile = getOtgDocumentFile(context, path, null);
            if (otgDocumentFile != null) {
                return otgDocumentFile.canWrite();
            }
            return false;
        }
        return LogFormat.isWritable(path);
    }

    /**
     * Builds a document for str without querying the provider. OTG-root paths reuse
     * getOtgDocumentFile; otherwise the path must lie under the SD card path from TypedHolder,
     * whose last segment names the volume. E.g. SD path "/storage/ABCD-1234" and str
     * "/storage/ABCD-1234/DCIM/x.jpg" give "<tree_uri_2>/document/ABCD-1234%3ADCIM%2Fx.jpg".
     * Returns null when there is no SD path, or when that path has no non-empty segment.
     */
    public static final SafDocumentFile toDocumentFile(Context context, String str) {
        if (isSdCardPath(context, str)) {
            return getOtgDocumentFile(context, str, null);
        }
        if (new TypedHolder(context, (byte) 6).getSdCardPath().length() != 0) {
            // A str shorter than the SD path makes substring throw.
            String encode = Uri.encode(kotlin.text.StringsKt.trimStart(str.substring(new TypedHolder(context, (byte) 6).getSdCardPath().length()), '/'));
            List segments = kotlin.text.StringsKt.split(new TypedHolder(context, (byte) 6).getSdCardPath(), new String[]{"/"}, false, 0);
            // last non-empty segment of the SD card path
            String str2 = null;
            // Scans from the end, so the empty segment left by a trailing slash is skipped.
            ListIterator iterator = segments.listIterator(segments.size());
            while (iterator.hasPrevious()) {
                String segment = (String) iterator.previous();
                if (segment.length() > 0) {
                    str2 = segment;
                    break;
                }
            }
            String trim = str2 != null ? kotlin.text.StringsKt.trimStart(str2, '/') : null;
            if (trim == null) {
                return null;
            }
            Uri parse = Uri.parse(context.getSharedPreferences("Prefs", 0).getString("tree_uri_2", "") + "/document/" + trim + "%3A" + encode);
            SafDocumentFile safDocumentFile = new SafDocumentFile();
            safDocumentFile.context = context;
            safDocumentFile.uri = parse;
            return safDocumentFile;
        }
        return null;
    }

    public static final InputStream openInputStream(Context context, String str) throws FileNotFoundException {
        if (isSdCardPath(context, str) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            DocumentFile documentFile = toDocumentFile(context, str);
            if (documentFile == null) {
                documentFile = findDocumentFile(context, str);
            }
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            Uri uri = documentFile != null ? documentFile.getUri() : null;
            if (uri == null) {
                throw new NullPointerException();
            }
            return contentResolver.openInputStream(uri);
        }
        return new FileInputStream(new File(str));
    }

    /**
     * Picks the MediaStore collection by the kind of path. Images are tested before videos, and
     * anything else falls to the generic external files collection; context is not read.
     */
    public static final Uri getMediaContentUri(Context context, String str) {
        if (AdLayoutHelper.isImageFast(str)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if (AdLayoutHelper.isVideoFast(str)) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
    }

    /**
     * Only exact matches of the device root, the internal storage root or the OTG root get their
     * own label. Any other path, including subfolders of those roots, gets the fallback resource.
     */
    public static final String getStorageLabel(Context context, String str) {
        int labelRes;
        if (str.equals("/")) {
            labelRes = 2131887245;
        } else if (str.equals(AppHelper.getInternalStoragePath(context))) {
            labelRes = 2131886744;
        } else if (str.equals(AppHelper.getOtgRealPath(context))) {
            labelRes = 2131887612;
        } else {
            labelRes = 2131887264;
        }
        return context.getString(labelRes);
    }

    /**
     * Prefers "/storage/emulated/0" when it exists. Otherwise it uses the platform external
     * storage directory with trailing slashes trimmed, with the same fixed path if that throws.
     */
    public static final String getInternalStoragePath(Context context) {
        String str;
        if (new File("/storage/emulated/0").exists()) {
            return "/storage/emulated/0";
        }
        try {
            // E.g. a returned "/sdcard/" becomes "/sdcard".
            str = kotlin.text.StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
        } catch (Exception unused) {
            str = "/storage/emulated/0";
        }
        return str;
    }

    /**
     * Same split as openInputStream: below Android R, OTG-root paths ask the document and report
     * false when no OTG tree URI is stored, and all others use File.isDirectory.
     */
    public static final boolean isDirectoryPath(Context context, String str) {
        if (isSdCardPath(context, str) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            SafDocumentFile otgDocumentFile = getOtgDocumentFile(context, str, null);
            if (otgDocumentFile != null) {
                return otgDocumentFile.isDirectory();
            }
            return false;
        }
        return new File(str).isDirectory();
    }

    /**
     * Builds the OTG document URI as the tree URI + "/document/" + partition + "%3A" + the encoded
     * path below str2, where str2 defaults to the stored real path. Returns null when no OTG tree
     * URI is stored. str must start with str2, or substring cuts the wrong part or throws.
     */
    public static final SafDocumentFile getOtgDocumentFile(Context context, String str, String str2) {
        if (context.getSharedPreferences("Prefs", 0).getString("otg_tree_uri_2", "").length() == 0) {
            return null;
        }
        if (str2 == null) {
            str2 = context.getSharedPreferences("Prefs", 0).getString("otg_real_path_2", "");
        }
        // On first use the partition is derived from the tree URI and stored, then
        // updateOtgRealPath stores the real path. That method calls back here, and once a
        // non-empty partition is stored the inner call skips this branch. apply updates the
        // in-memory preferences at once, so the reads below see the new value.
        if (context.getSharedPreferences("Prefs", 0).getString("otg_partition_2", "").length() == 0) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Prefs", 0);
            // E.g. ".../tree/1234-ABCD%3A" is cut before "%3A" to ".../tree/1234-ABCD", then after
            // the last '/' to "1234-ABCD". A URI without "%3A" or '/' is kept whole at that step.
            String beforeSeparator = kotlin.text.StringsKt.substringBefore(context.getSharedPreferences("Prefs", 0).getString("otg_tree_uri_2", ""), "%3A", context.getSharedPreferences("Prefs", 0).getString("otg_tree_uri_2", ""));
            String substringAfterLast = kotlin.text.StringsKt.substringAfterLast(beforeSeparator, '/', beforeSeparator);
            try {
                sharedPreferences.edit().putString("otg_partition_2", kotlin.text.StringsKt.trimEnd(substringAfterLast, '/')).apply();
            } catch (Exception unused) {
            }
            updateOtgRealPath(context);
        }
        // E.g. str2 "/storage/1234-ABCD" and str "/storage/1234-ABCD/DCIM/a.jpg" give
        // "DCIM%2Fa.jpg". A str equal to str2 gives an empty part, which points at the volume
        // root.
        String encode = Uri.encode(kotlin.text.StringsKt.trimStart(str.substring(str2.length()), '/'));
        Uri parse = Uri.parse(context.getSharedPreferences("Prefs", 0).getString("otg_tree_uri_2", "") + "/document/" + context.getSharedPreferences("Prefs", 0).getString("otg_partition_2", "") + "%3A" + encode);
        SafDocumentFile safDocumentFile = new SafDocumentFile();
        safDocumentFile.context = context;
        safDocumentFile.uri = parse;
        return safDocumentFile;
    }

    /**
     * Lists a path and everything below it depth first, each parent before its children: a folder
     * d holding f gives [d, d/f]. A non-directory gives just itself, and a folder whose listing
     * returns null adds only its own path. Recursion depth follows folder depth.
     */
    public static final ArrayList collectPaths(File file) {
        ArrayList arrayUtils = ArrayUtils.asArrayList(new String[]{file.getAbsolutePath()});
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    arrayUtils.addAll(collectPaths(file2));
                }
            }
        }
        return arrayUtils;
    }

    /**
     * otg selects the OTG tree URI, otherwise the main one. Returns true only if a persisted
     * permission has exactly the same URI string. Otherwise the stored URI is cleared, so later
     * checks see no grant.
     */
    public static final boolean verifyTreeUriPermission(AppContext appContext, boolean otg) {
        boolean granted = false;
        String treeUri;
        if (otg) {
            treeUri = appContext.getSharedPreferences("Prefs", 0).getString("otg_tree_uri_2", "");
        } else {
            treeUri = appContext.getSharedPreferences("Prefs", 0).getString("tree_uri_2", "");
        }
        List persistedUriPermissions = appContext.getContentResolver().getPersistedUriPermissions();
        if (!persistedUriPermissions.isEmpty()) {
            Iterator it = persistedUriPermissions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Only an exact string match counts, so the same tree written with another
                // encoding or a trailing slash does not.
                if (AppUtils3.objectsEqual(((UriPermission) it.next()).getUri().toString(), treeUri)) {
                    granted = true;
                    break;
                }
            }
        }
        // Clearing the OTG URI makes getOtgDocumentFile return null afterwards. Write failures are
        // swallowed, and the method still returns false.
        if (!granted) {
            if (otg) {
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("Prefs", 0);
                try {
                    sharedPreferences.edit().putString("otg_tree_uri_2", "").apply();
                } catch (Exception unused) {
                }
            } else {
                SharedPreferences sharedPreferences2 = appContext.getSharedPreferences("Prefs", 0);
                try {
                    sharedPreferences2.edit().putString("tree_uri_2", "").apply();
                } catch (Exception unused2) {
                }
            }
        }
        return granted;
    }

    /**
     * Case-sensitive prefix test against AppHelper.getOtgRealPath; an empty root never matches.
     */
    public static final boolean isSdCardPath(Context context, String str) {
        return AppHelper.getOtgRealPath(context).length() > 0 && kotlin.text.StringsKt.startsWith(str, AppHelper.getOtgRealPath(context), false);
    }

    /**
     * Case-sensitive prefix test against AppHelper.getDeviceInfo; an empty root never matches.
     */
    public static final boolean isOtgPath(Context context, String str) {
        return AppHelper.getDeviceInfo(context).length() > 0 && kotlin.text.StringsKt.startsWith(str, AppHelper.getDeviceInfo(context), false);
    }

    /**
     * Case-insensitive, unlike the two tests above: true when the platform external storage
     * directory starts with the getDeviceInfo root.
     */
    public static final boolean isOtgPathInternal(Context context) {
        return AppHelper.getDeviceInfo(context).length() > 0 && kotlin.text.StringsKt.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath(), AppHelper.getDeviceInfo(context), true);
    }

    /**
     * True for paths under either root, unless the platform external storage directory itself lies
     * under the getDeviceInfo root.
     */
    public static final boolean needsSafAccess(Context context, String str) {
        return (isOtgPath(context, str) || isSdCardPath(context, str)) && !isOtgPathInternal(context);
    }

    /** A file was deleted: its MediaStore row goes too, so that galleries stop listing it. */
    public static final void onFileDeleted(Context context, String path) {
        // Failures are reported to Logger3 and not rethrown.
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data = ?", new String[]{path});
        } catch (Exception e) {
            Logger3.reportException(e);
        }
    }

    /**
     * Tells the media scanner about each path, then arranges cleanupAction. An empty list runs it
     * at once and sends nothing. After one broadcast per path, devices whose Build.MANUFACTURER
     * matches the checked maker run cleanupAction immediately. Elsewhere each path also gets its
     * own scanFile call, and cleanupAction is handed to every ScanCompletionListener along with
     * its index and the list instead of being called here.
     */
    public static final void scanMediaFiles(Context context, ArrayList arrayList, Function0 cleanupAction) {
        if (arrayList.isEmpty()) {
            if (cleanupAction != null) {
                cleanupAction.invoke();
                return;
            }
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File((String) it.next())));
            context.sendBroadcast(intent);
        }
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            if (cleanupAction != null) {
                cleanupAction.invoke();
            }
        } else {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{(String) arrayList.get(i)}, null, new ScanCompletionListener(i, arrayList, cleanupAction));
            }
        }
    }

    /**
     * Chooses between the two mount forms of the stored partition. If a document for
     * "/storage/<partition>" is writable, that path is stored as "otg_real_path_2", else
     * "/mnt/media_rw/<partition>". Passing the path as its own root makes the document the volume
     * root, e.g. partition "1234-ABCD" probes "/storage/1234-ABCD". With no OTG tree URI stored
     * the document is null, and the /mnt/media_rw form is stored.
     */
    public static final void updateOtgRealPath(Context context) {
        String storagePath = "/storage/".concat(context.getSharedPreferences("Prefs", 0).getString("otg_partition_2", ""));
        SharedPreferences sharedPreferences = context.getSharedPreferences("Prefs", 0);
        SafDocumentFile otgDocumentFile = getOtgDocumentFile(context, storagePath, storagePath);
        String str;
        if (otgDocumentFile != null && otgDocumentFile.canWrite()) {
            str = "/storage/" + context.getSharedPreferences("Prefs", 0).getString("otg_partition_2", "");
        } else {
            str = "/mnt/media_rw/" + context.getSharedPreferences("Prefs", 0).getString("otg_partition_2", "");
        }
        try {
            sharedPreferences.edit().putString("otg_real_path_2", str).apply();
        } catch (Exception unused) {
        }
    }
}
