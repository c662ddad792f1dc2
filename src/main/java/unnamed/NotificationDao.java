package unnamed;

import androidx.room.RoomDatabase;

/**
 * Access to the hidden notifications (notification_info) and the locked apps
 * (noti_lock_app_info). Queries run as blocks on database (ListUtils.performBlocking).
 */
public final class NotificationDao {
    public final RoomDatabase database;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
    }
}
