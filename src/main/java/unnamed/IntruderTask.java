/*
 * A Runnable whose work is chosen by the id byte. Id 0 hides the activity's progress view if its
 * UI is ready and it is neither destroyed nor finishing. Any other id exports the file of each
 * selected intruder record through MediaExporter under a name built from the record's timestamp.
 * It then shows a throttled toast, logs an analytics event and posts a TaskRunnable with id 7 to
 * the UI thread. An exception anywhere in that path is swallowed, which ends the loop and also
 * skips the toast, the logging and the follow-up.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class IntruderTask implements Runnable {
    public final byte $id;
    public final IntruderMainActivity activity;

    public IntruderTask(IntruderMainActivity activity, byte id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch ($id) {
            case 0:
                // The lifecycle checks keep a late run from touching the view of an activity that
                // is going away; 8 is View.GONE.
                if (activity.isUiReady() && !activity.isDestroyed() && !activity.isFinishing()) {
                    activity.progressView.setVisibility(8);
                }
                return;
            default:
                try {
                    // Only the records the adapter reports as selected are exported, in list
                    // order.
                    ArrayList records = activity.adapter.getSelectedItems();
                    int size = records.size();
                    int i = 0;
                    while (i < size) {
                        Object o = records.get(i);
                        i++;
                        IntruderRecord xh = (IntruderRecord) o;
                        String timeText = "" + xh.timestamp;
                        // Takes the last three characters of the decimal timestamp, e.g. 98765
                        // gives "765"; a value shorter than three characters makes substring
                        // throw, which the outer catch swallows.
                        String timeSuffix = timeText.substring(timeText.length() - 3, timeText.length());
                        File file = new File(xh.filePath);
                        long millis = xh.timestamp;
                        Date date = new Date(millis);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
                        String format = simpleDateFormat.format(date);
                        String infix = StringUtils.decodeString("", "");
                        // The file name is the formatted date, then an infix, then the
                        // three-character suffix, then an ending string.
                        StringBuilder sb = new StringBuilder(format + infix);
                        sb.append(timeSuffix);
                        String ending = StringUtils.decodeString("", "");
                        sb.append(ending);
                        String fileName = sb.toString();
                        String extraArg = StringUtils.decodeString("", "");
                        IntruderMainActivity act = activity;
                        // Each record's file is exported with the activity as context and the same
                        // extra argument.
                        MediaExporter.export(file, act, fileName, extraArg);
                    }
                    AppUtils.showThrottledToast(activity);
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    // Posted only after every record was exported without an exception.
                    ThreadUtils.runOnUiThread(new TaskRunnable(this, (byte) 7));
                } catch (Exception e) {
                }
                return;
        }
    }
}
