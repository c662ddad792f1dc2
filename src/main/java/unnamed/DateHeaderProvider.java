package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Groups a time-ordered list of notifications by day: tells whether a position starts a new day
 * and gives that day's header text (the date in the user's locale format).
 */
public final class DateHeaderProvider {
    public final List items;
    public final Context context;

    public DateHeaderProvider(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    private long timeAt(int position) {
        Object item = items.get(position);
        Long time = item instanceof ItemQuery ? ((ItemQuery) item).notiAt : null;
        return time != null ? time : 0L;
    }

    private static long dayOf(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** True for the first item and for every item on another day than the one before it. */
    public boolean isGroupStart(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        return position == 0 || dayOf(timeAt(position)) != dayOf(timeAt(position - 1));
    }

    /** The header text of the day the item at {@code position} belongs to. */
    public String headerFor(int position) {
        return DateFormat.getDateFormat(context).format(new Date(timeAt(position)));
    }
}
