/*
 * Schedules and cancels alarms that start SystemAlarmService with an ACTION_DELAY_MET intent
 * carrying the work id written from a LockResult. scheduleAlarm looks up the system id stored for
 * that LockResult in the WorkDatabase, or allocates and stores a new one in a transaction. That
 * system id becomes the PendingIntent request code, so cancelAlarm must be given the same number
 * to match an earlier alarm.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmScheduler {
    private static final String ALARM_MANAGER = "alarm";
    public static final int ALARM_ID;
    static {
        ALARM_ID = 0;
        Logger5.tagWithPrefix("Alarms");
    }

    public static void scheduleAlarm(Context context, WorkDatabase workDatabase, LockResult lockResult, long j) {
        SystemIdStore systemIdInfo = (SystemIdStore) workDatabase.systemIdInfoDao();
        SystemIdEntry sidInfo = systemIdInfo.getSystemIdInfo(lockResult);
        // With a stored system id, any alarm already set under that request code is cancelled
        // first, then a new one is set for time j.
        if (sidInfo != null) {
            int getActualCount = sidInfo.systemId;
            cancelAlarm(context, lockResult, getActualCount);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_MANAGER);
            Intent intent = new Intent(context, SystemAlarmService.class);
            String str = AlarmCommands.NAME;
            intent.setAction("ACTION_DELAY_MET");
            AlarmCommands.writeId(intent, lockResult);
            // 134217728 and 67108864 are PendingIntent.FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE, so
            // a matching pending intent keeps its identity but takes the new extras.
            int  comeActionCount = 134217728 | 67108864;
            PendingIntent service = PendingIntent.getService(context, getActualCount, intent,comeActionCount);
            if (alarmManager != null) {
                AlarmHelper.setExact(alarmManager, 0, j, service);
                return;
            }
            return;
        }
        DetailActivityHolder holder = new DetailActivityHolder(workDatabase);
        // With no stored id, a new integer is produced inside a database transaction and saved as
        // a SystemIdEntry before the alarm is built, so later calls for the same LockResult reuse
        // it.
        Object  obj = workDatabase.runInTransaction(new TransactionTask(holder, (byte) 0));
        obj.getClass();
        int intValue = ((Number) obj).intValue();
        systemIdInfo.insertSystemIdInfo(new SystemIdEntry(lockResult.id, lockResult.version, intValue));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_MANAGER);
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        String str = AlarmCommands.NAME;
        intent2.setAction("ACTION_DELAY_MET");
        AlarmCommands.writeId(intent2, lockResult);
        int flags = 134217728 | 67108864;

        PendingIntent service2 = PendingIntent.getService(context, intValue, intent2, flags);

        if (alarmManager != null) {
            AlarmHelper.setExact(alarmManager, 0, j, service2);
        }
    }

    public static void cancelAlarm(Context context, LockResult lockResult, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_MANAGER);
        Intent intent = new Intent(context, SystemAlarmService.class);
        String str = AlarmCommands.NAME;
        intent.setAction("ACTION_DELAY_MET");
        AlarmCommands.writeId(intent, lockResult);
        // 1 << 29 is PendingIntent.FLAG_NO_CREATE: getService returns null when no matching
        // pending intent exists, and then nothing is cancelled.
        int flag = 67108864 | 1 << 29;
        PendingIntent service = PendingIntent.getService(context, i, intent, flag);
        if (service == null || alarmManager == null) {
            return;
        }
        Logger5 alternate = Logger5.getInstance();
        lockResult.toString();
        alternate.getClass();
        alarmManager.cancel(service);
    }
}
