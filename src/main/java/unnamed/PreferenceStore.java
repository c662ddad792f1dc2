/*
 * Single shared holder for app preference state. Static setup runs in a fixed order: first
 * PROPERTIES, one property descriptor per stored setting with its name and getter signature, then
 * INSTANCE, then the delete_junk key. The constructor binds the shared CompositeAdapter as
 * dataStore and wraps a PreferenceLoader for this instance in the reminderTimes LazyValue.
 */
package unnamed;

import android.content.Context;

import kotlin.reflect.KProperty;

public final class PreferenceStore {

    public static final PreferenceStore INSTANCE;
    public static final DefaultProvider DELETE_JUNK_KEY;
    public static final KProperty[] PROPERTIES;
    public final CompositeAdapter dataStore;
    public final LazyValue reminderTimes;

    static {
        PropertyAccessor reminderTime = new PropertyAccessor(PreferenceStore.class, "reminderTime", "getReminderTime()J", 0);
        PROPERTIES = new KProperty[]{
            reminderTime,
            new PropertyAccessor(PreferenceStore.class, "reminderCount", "getReminderCount()I", 0),
            new PropertyAccessor(PreferenceStore.class, "cleanReminder", "getCleanReminder()Z", 0),
            new PropertyAccessor(PreferenceStore.class, "boosterReminder", "getBoosterReminder()Z", 0),
            new PropertyAccessor(PreferenceStore.class, "batteryReminder", "getBatteryReminder()Z", 0),
            new PropertyAccessor(PreferenceStore.class, "cpuReminder", "getCpuReminder()Z", 0),
            new PropertyAccessor(PreferenceStore.class, "notificationReminder", "getNotificationReminder()Z", 0),
            new PropertyAccessor(PreferenceStore.class, "boostReminderTime", "getBoostReminderTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "batteryReminderTime", "getBatteryReminderTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "cpuReminderTime", "getCpuReminderTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "cleanReminderTime", "getCleanReminderTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "notificationReminderTime", "getNotificationReminderTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "notificationBarSwitch", "getNotificationBarSwitch()Z", 0),
            new PropertyAccessor(PreferenceStore.class, "JunkCleanerTime", "getJunkCleanerTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "PhoneBoosterTime", "getPhoneBoosterTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "BatterySaverTime", "getBatterySaverTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "CPUCoolerTime", "getCPUCoolerTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "BigFilesCleanerTime", "getBigFilesCleanerTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "NotificationCleanerTime", "getNotificationCleanerTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "AppUninstallerTime", "getAppUninstallerTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "DeviceInfoTime", "getDeviceInfoTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "BatteryInfoTime", "getBatteryInfoTime()J", 0),
            new PropertyAccessor(PreferenceStore.class, "deleteJunk", "getDeleteJunk()Z", 0)
        };
        // INSTANCE is created before DELETE_JUNK_KEY is assigned, so DELETE_JUNK_KEY is still null
        // while the constructor runs.
        INSTANCE = new PreferenceStore();
        DELETE_JUNK_KEY = new DefaultProvider("delete_junk", (byte)1);
    }

    public PreferenceStore() {
        super();
        // dataStore refers to the shared CompositeAdapter.TYPE_5 constant, not to an adapter built
        // per instance.
        CompositeAdapter adapter = CompositeAdapter.TYPE_5;
        DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
        ScopeFactory.create(DefaultDispatcher.INSTANCE.plus(AppUtils2.createEmptyHolder()));
        this.dataStore = adapter;
        // dataStore is assigned before the loader receives this, so it is already set if the
        // loader reads it.
        PreferenceLoader loader = new PreferenceLoader(this, (byte)1);
        this.reminderTimes = new LazyValue(loader);
    }

    /** The app's "Prefs" shared preferences (see MediaUtils2.getPrefs). */
    public static FolderPreferences get(Context context) {
        return MediaUtils2.getPrefs(context);
    }
}
