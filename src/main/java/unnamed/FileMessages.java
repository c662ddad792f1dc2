package unnamed;

import java.io.File;

/** Builds messages that name a file. */
public final class FileMessages {
    private FileMessages() {
    }

    public static String describe(File file, String prefix) {
        return prefix + file;
    }
}
