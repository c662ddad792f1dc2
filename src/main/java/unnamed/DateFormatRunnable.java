/*
 * Runnable that applies a timestamp to the UI in one of two ways, chosen by the constructor that
 * built it. Kind 0 formats the timestamp and writes it into the last-modified row of a properties
 * dialog. Kind 1 passes a string, the timestamp and the flag to a ViewPagerActivity's updateDate,
 * but only while that activity is alive. The payload field holds the dialog or the string, so its
 * type depends on kind.
 */
package unnamed;

import android.app.Activity;
import android.icu.text.DateIntervalFormat;
import android.icu.util.DateInterval;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatRunnable implements Runnable {
    public final Activity activity;
    public final boolean isRange;
    public final byte kind;
    public final Object payload;
    public final long timestamp;

    public DateFormatRunnable(ViewPagerActivity viewPagerActivity, long j, String str, boolean z) {
        this.kind = 1;
        this.activity = viewPagerActivity;
        this.timestamp = j;
        this.payload = str;
        this.isRange = z;
    }

    public DateFormatRunnable(long j, Activity activity, boolean z, PropertiesDialog messageHelper) {
        this.kind = 0;
        this.timestamp = j;
        this.activity = activity;
        this.isRange = z;
        this.payload = messageHelper;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.payload;
        long j = this.timestamp;
        Activity host = this.activity;
        switch (b) {
            case 0:
                PropertiesDialog messageHelper = (PropertiesDialog) obj;
                // The pattern is a month/day/year date followed by the activity's time pattern,
                // and it is formatted in the English locale.
                String str = "MM/dd/yyyy ".concat(AppHelper.getTimePattern(host));
                Locale locale = Locale.ENGLISH;
                String format = new SimpleDateFormat(str, locale).format(new Date(j));
                // When the flag is set, the plain text is replaced by an ICU interval format whose
                // start and end are both the timestamp, so it shows one instant with year,
                // abbreviated month, day, hour and minute.
                if (this.isRange) {
                    String valueOf = String.valueOf(j);
                    try {
                        // The timestamp is turned into a string and checked by
                        // AdLayoutHelper.isNumber before it is parsed. A failed check or any
                        // exception leaves empty text instead of an error.
                        if (AdLayoutHelper.isNumber(valueOf)) {
                            format = DateIntervalFormat.getInstance("yMMMdHm", locale)
                                    .format(new DateInterval(Long.parseLong(valueOf), Long.parseLong(valueOf)));
                        } else {
                            format = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ConfigUtils.reportException(e);
                        format = "";
                    }
                }
                View propertyView = (ViewGroup) messageHelper.propertyView;
                // The row is found by a tag equal to the string form of the
                // properties_last_modified id, and its property_value child receives the text.
                TextView textView = (TextView) propertyView.findViewWithTag(String.valueOf(R.id.properties_last_modified));
                ((TextView) textView.findViewById(R.id.property_value)).setText(format);
                return;
            default:
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) host;
                // Skips the update once the activity is destroyed or finishing, so a late run does
                // not touch a closing screen.
                if (!viewPagerActivity.isDestroyed() && !viewPagerActivity.isFinishing()) {
                    viewPagerActivity.updateDate((String) obj, j, this.isRange);
                    return;
                }
                return;
        }
    }
}
