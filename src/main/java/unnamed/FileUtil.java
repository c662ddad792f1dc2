package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/** File helpers of the vault: copying, reading as text and the extension of a name. */
public final class FileUtil {
    private FileUtil() {
    }

    /** Copies src over dst; throws when the copy fails. */
    public static void copyFile(File src, File dst) throws IOException {
        kotlin.io.FilesKt.copyTo(src, dst, true, 8192);
    }

    public static String readText(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    /** The part of the file name after its last dot, or "" when it has none. */
    public static String getExtension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
