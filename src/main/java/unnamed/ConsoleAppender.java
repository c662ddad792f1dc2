package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the debug log: each line goes to logcat and, laid out by the pattern, to the day's file
 * (yyyy-MM-dd.log) in the configured folder. When a new day's file starts, old files that the
 * clean-up rule finds expired are deleted.
 */
public final class ConsoleAppender implements Appender {
    public final LogFileConfig config;
    private String currentFileName;

    public ConsoleAppender(LogFileConfig config) {
        this.config = config;
    }

    @Override
    public synchronized void println(int level, String tag, String msg) {
        Log.println(level, tag, msg);
        long now = System.currentTimeMillis();
        File folder = new File(config.folderPath);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return;
        }
        String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now)) + ".log";
        if (!fileName.equals(currentFileName)) {
            currentFileName = fileName;
            cleanOldFiles(folder, fileName);
        }
        try {
            config.payloadProcessor.append(new File(folder, fileName), config.patternProcessor.format(now, level, tag, msg));
        } catch (IOException e) {
            Log.w(tag, "debug log not written: " + e);
        }
    }

    private void cleanOldFiles(File folder, String keep) {
        if (!(config.rolloverStrategy instanceof CompositeAdapter)) {
            return;
        }
        CompositeAdapter rule = (CompositeAdapter) config.rolloverStrategy;
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.getName().equals(keep) && rule.isExpired(file)) {
                file.delete();
            }
        }
    }
}
