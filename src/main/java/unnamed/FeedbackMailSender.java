package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * The mail step of a feedback report, once the logs are packed: the progress dialog to close, the
 * activity that sends, the mail text and the attachment (the packed file, else the fallback file).
 * TaskRunnable7 kind 19 runs it on the main thread.
 */
public final class FeedbackMailSender {
    public final Dialog dialog;
    public final Activity activity;
    public final String subject;
    public final String body;
    public final String filePath;
    public final String fallbackPath;
    /** The task that packed the report; its host is the feedback screen that sends it. */
    public FeedbackZipTask callback;

    public FeedbackMailSender(Dialog dialog, Activity activity, String subject, String body,
                              String filePath, String fallbackPath) {
        this.dialog = dialog;
        this.activity = activity;
        this.subject = subject;
        this.body = body;
        this.filePath = filePath;
        this.fallbackPath = fallbackPath;
    }
}
