/*
 * Copies a source file into a subfolder of the shared Pictures directory so that gallery apps list
 * it. On Android 10 and later it inserts a MediaStore image row and streams the bytes into that
 * row. On older versions it writes a plain file and asks the media scanner to index it. Both
 * branches use copy, and any failure reaches the caller as an IOException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a photo of the app (an intruder photo) into the device's public Pictures. */
public final class MediaExporter {
    private MediaExporter() {
    }

    /** Saves source as fileName in Pictures/folder, where the gallery apps see it. */
    public static void export(File source, Context context, String fileName, String folder) throws IOException {
        // From Android 10 (Q), apps write shared media through MediaStore. RELATIVE_PATH places
        // the row under Pictures/<folder>, and the MIME type is always recorded as JPEG.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider refuses the row. Without this check,
            // openOutputStream would be handed a null Uri.
            if (uri == null) {
                throw new IOException("MediaStore refused " + fileName);
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("No output for " + uri);
                }
                copy(in, out);
            }
            return;
        }
        // Before Q the file is written directly. mkdirs runs only when the folder is missing, and
        // its failure is an error.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, fileName);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
        // Without the scan, the new file would not show up in MediaStore queries. No callback is
        // passed, so the scan is not awaited.
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
    }

    /**
     * Reads 8192-byte chunks until read returns -1. The caller's try-with-resources closes both
     * streams.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
