/*
 * File filter whose rule is chosen by the mode byte. Modes 0 to 2 accept any directory. Modes 3
 * and 4 accept directories whose names do not start with a dot, and mode 3 also rejects a
 * directory named "android" in any letter case. Every other mode accepts directories, plus files
 * ending in .log, .tmp, .apk or .xlog.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public final class FileFilterByMode implements FileFilter {
    public final byte mode;

    public FileFilterByMode(byte mode)
    {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File pathname)
    {
        switch (mode) {
            case 0: {
                pathname.getClass();
                return pathname.isDirectory();
            }
            case 1: {
                return pathname.isDirectory();
            }
            case 2: {
                return pathname.isDirectory();
            }
            case 3: {
                if (pathname.isDirectory()) {
                    String name = pathname.getName();
                    name.getClass();
                    // Locale.ROOT keeps the lowercase conversion independent of the device
                    // language, so "Android" and "ANDROID" both match.
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    lowerName.getClass();
                    return (!lowerName.equals("android") && !kotlin.text.StringsKt.startsWith(pathname.getName(), ".", false));
                }
                return false;
            }
            case 4: {
                if (pathname.isDirectory()) {
                    String name = pathname.getName();
                    name.getClass();
                    return (!kotlin.text.StringsKt.startsWith(name, ".", false));
                }
                return false;
            }
            default: {
                // The suffix checks are case-sensitive because ignoreCase is false, so "app.APK"
                // is not accepted. A directory skips these checks and is accepted.
                if (!pathname.isDirectory()) {
                    String name = pathname.getName();
                    name.getClass();
                    if (!kotlin.text.StringsKt.endsWith(name, ".log", false)) {
                        String name1 = pathname.getName();
                        name1.getClass();
                        if (!kotlin.text.StringsKt.endsWith(name1, ".tmp", false)) {
                            String name2 = pathname.getName();
                            name2.getClass();
                            if (!kotlin.text.StringsKt.endsWith(name2, ".apk", false)) {
                                String name3 = pathname.getName();
                                name3.getClass();
                                if (!kotlin.text.StringsKt.endsWith(name3, ".xlog", false)) {
                                    // Reached only for a non-directory that matches none of the
                                    // four suffixes, such as "notes.txt".
                                    return false;
                                }
                            }
                        }
                    }
                }
                return true;
            }
        }
    }
}
