/*
 * Adds the "Debug log" section. It shows the folder that DebugLog.getLogDir names, then one row
 * per entry in it with the entry's size.
 */
package debugpage;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

import unnamed.DebugLog;

/** Debug page: the files of the app's debug log (DebugLog) and their sizes. */
public final class DebugLogger {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Debug log");
        File folder = new File(DebugLog.getLogDir(context));
        BodyFragment.line(out, "folder", folder.getAbsolutePath());
        File[] files = folder.listFiles();
        // listFiles returns null when the folder is missing or unreadable. Both that case and an
        // empty folder end the section with "files: none".
        if (files == null || files.length == 0) {
            BodyFragment.line(out, "files", "none");
            return;
        }
        for (File file : files) {
            // formatFileSize turns the byte count into a short, locale-formatted size with a unit.
            BodyFragment.line(out, file.getName(), Formatter.formatFileSize(context, file.length()));
        }
    }
}
