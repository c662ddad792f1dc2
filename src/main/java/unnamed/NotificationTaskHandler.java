/*
 * A single class stands in for many small callbacks: the byte mode fixed at construction chooses
 * the branch taken by accept, transform, fromBundle and create. Static helpers build an exception
 * message by concatenation and throw it. The then continuation deletes the report file of a
 * successful task. updateEncryptedNotification reads per-app unread counts from the Room database,
 * builds a RemoteViews summary with app icons, a count and a time, and posts it with a
 * PendingIntent that opens the notification-lock screens.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.activity.NotificationLockSubActivity;
import com.talvelor.notification.database.NotificationDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class NotificationTaskHandler implements ObjectFunction, ObjectCallback, SegmentConsumer, Continuation, BundleCreator, FailureListener, InstanceFactory {
    /**
     * Fixed after construction. Each switch below matches a few specific values, and every other
     * value falls to that method's default branch.
     */
    public final byte mode;

    public NotificationTaskHandler(byte b) {
        this.mode = b;
    }

    /**
     * The object argument is ignored; only the mode is kept.
     */
    public NotificationTaskHandler(Object obj, byte b) {
        this.mode = b;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The message is str, then i in decimal, then i2 as a single char; e.g. str "at ", i 3, i2 58
     * gives "at 3:".
     */
    public static void throwIllegalArgumentWithChar(int i, int i2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append((char) i2).toString());
    }

    public static void throwIllegalStateWithInt(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateWithObject(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwUnsupportedWithMessage(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * Throws the project's NothingValueException with str, obj and obj2 joined by their string
     * forms.
     */
    public static void throwCustomError(String str, Object obj, Object obj2) {
        throw new NothingValueException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateFormatted(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * Only obj goes into the message; th becomes the cause.
     */
    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    /**
     * The caller's builder is changed in place before the throw.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, int i, int i2) {
        sb.append(i);
        sb.append((char) i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentFormatted(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwRuntimeException(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwIllegalArgumentConcat(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void accept(Object obj) {
        // Mode 8 treats the argument as a HostPair and releases its second element. Every other
        // mode treats it as a HolderEntry and only null-checks its value, because getClass throws
        // NullPointerException on null.
        switch (this.mode) {
            case 8:
                ((HostPair) obj).second.release();
                return;
            default:
                ((HolderEntry) obj).value.getClass();
                return;
        }
    }

    @Override
    public Object transform(Object obj) {
        // Mode 0 ignores the list and returns null; any other mode reads transport contexts from
        // the database.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                return null;
            default:
                ArrayList arrayList;
                // Lists each transport context that has at least one event. DISTINCT collapses the
                // join, so a context with many events appears once.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        MessageHelper builder = BufferPool.newBuilder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored int is mapped back to a priority value through
                        // PriorityMapping.
                        builder.priority = com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text; a null column stays null rather than
                        // becoming an empty array.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
        }
    }

    @Override
    public Object fromBundle(Bundle bundle) {
        boolean z = true;
        switch (this.mode) {
            case 16:
                // Mode 16 accepts only rating type 2. A missing type reads as -1 and fails the
                // check with IllegalArgumentException too.
                com.google.common.base.Preconditions.checkArgument(bundle.getInt(RatingKeys.typeKey, -1) != 2 ? false : true);
                int maxStars = bundle.getInt(StarScore.maxStarsKey, 5);
                float starValue = bundle.getFloat(StarScore.valueKey, -1.0f);
                // A value of -1, which is also the default when the key is absent, means unrated,
                // so only the star count is kept; e.g. no value and no max gives StarScore(5).
                if (starValue == -1.0f) {
                    return new StarScore(maxStars);
                }
                return new StarScore(maxStars, starValue);
            case 20:
                // Mode 20 accepts only rating type 3; z stays true only in that case.
                if (bundle.getInt(RatingKeys.typeKey, -1) != 3) {
                    z = false;
                }
                com.google.common.base.Preconditions.checkArgument(z);
                // The thumbs-up flag is read only for a rated bundle; otherwise an unrated
                // ThumbScore is returned.
                if (bundle.getBoolean(ThumbScore.ratedKey, false)) {
                    return new ThumbScore(bundle.getBoolean(ThumbScore.thumbsUpKey, false));
                }
                return new ThumbScore();
            case 21:
                int windowIndex = bundle.getInt(TimelinePeriod.windowIndexKey, 0);
                // -9223372036854775807L is Long.MIN_VALUE + 1. It is the default whenever the
                // duration or time key is absent.
                long periodDuration = bundle.getLong(TimelinePeriod.durationKey, -9223372036854775807L);
                long positionInWindow = bundle.getLong(TimelinePeriod.positionInWindowKey, 0);
                boolean periodPlaceholder = bundle.getBoolean(TimelinePeriod.placeholderKey, false);
                Bundle adStateBundle = bundle.getBundle(TimelinePeriod.adStateKey);
                // A missing ad-state bundle falls back to AdState.none instead of null.
                AdState adState = adStateBundle != null ? (AdState) AdState.creator.fromBundle(adStateBundle) : AdState.none;
                TimelinePeriod period = new TimelinePeriod();
                // The first two arguments are null because nothing in the bundle supplies them.
                period.set(null, null, windowIndex, periodDuration, positionInWindow, adState, periodPlaceholder);
                return period;
            case 22:
                Bundle itemBundle = bundle.getBundle(TimelineWindow.itemKey);
                // A missing item bundle gives PlayableItem.empty, but a missing live-settings
                // bundle gives null.
                PlayableItem item = itemBundle != null ? (PlayableItem) PlayableItem.creator.fromBundle(itemBundle) : PlayableItem.empty;
                long presentationStartTime = bundle.getLong(TimelineWindow.presentationStartTimeKey, -9223372036854775807L);
                long windowStartTime = bundle.getLong(TimelineWindow.windowStartTimeKey, -9223372036854775807L);
                long elapsedRealtimeOffset = bundle.getLong(TimelineWindow.elapsedRealtimeOffsetKey, -9223372036854775807L);
                boolean seekable = bundle.getBoolean(TimelineWindow.seekableKey, false);
                boolean dynamic = bundle.getBoolean(TimelineWindow.dynamicKey, false);
                Bundle liveBundle = bundle.getBundle(TimelineWindow.liveSettingsKey);
                LiveSettings liveSettings = liveBundle != null ? (LiveSettings) LiveSettings.creator.fromBundle(liveBundle) : null;
                boolean windowPlaceholder = bundle.getBoolean(TimelineWindow.placeholderKey, false);
                long defaultPosition = bundle.getLong(TimelineWindow.defaultPositionKey, 0);
                long windowDuration = bundle.getLong(TimelineWindow.durationKey, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(TimelineWindow.firstPeriodIndexKey, 0);
                int lastPeriodIndex = bundle.getInt(TimelineWindow.lastPeriodIndexKey, 0);
                long positionInFirstPeriod = bundle.getLong(TimelineWindow.positionInFirstPeriodKey, 0);
                TimelineWindow window = new TimelineWindow();
                // The uid is always the shared singleUid. The placeholder flag is assigned
                // afterward because set takes no such argument.
                window.set(TimelineWindow.singleUid, item, presentationStartTime, windowStartTime, elapsedRealtimeOffset, seekable, dynamic, liveSettings, defaultPosition, windowDuration, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriod);
                window.isPlaceholder = windowPlaceholder;
                return window;
            case 23:
                ReadOnlyList entries;
                ArrayList formatBundles = bundle.getParcelableArrayList(MediaTrackGroup.formatsKey);
                // A missing formats list yields a group with no entries.
                if (formatBundles == null) {
                    ListSentinel sentinel = ReadOnlyLists.sentinel;
                    entries = ArrayBackedList.empty;
                } else {
                    entries = CommonUtils.fromBundleList(Entry2.creator, formatBundles);
                }
                return new MediaTrackGroup(bundle.getString(MediaTrackGroup.idKey, ""), (Entry2[]) entries.toArray(new Entry2[0]));
            case 24:
                ArrayList groupBundles = bundle.getParcelableArrayList(TrackGroupList.groupsKey);
                if (groupBundles == null) {
                    // A missing groups list gives an empty TrackGroupList.
                    return new TrackGroupList();
                }
                return new TrackGroupList((MediaTrackGroup[]) CommonUtils.fromBundleList(MediaTrackGroup.creator, groupBundles).toArray(new MediaTrackGroup[0]));
            case 25:
                Bundle overrideGroupBundle = bundle.getBundle(TrackOverride.groupKey);
                // getClass makes a missing group bundle fail here with NullPointerException,
                // before the group creator is reached.
                overrideGroupBundle.getClass();
                MediaTrackGroup overrideGroup = (MediaTrackGroup) MediaTrackGroup.creator.fromBundle(overrideGroupBundle);
                int[] trackIndices = bundle.getIntArray(TrackOverride.tracksKey);
                // Likewise, the track index array is required.
                trackIndices.getClass();
                return new TrackOverride(overrideGroup, IntArrays.asList(trackIndices));
            default:
                // Any other mode builds a TrackGroupState. The group bundle is required, and the
                // group is decoded before the arrays because its length sizes their defaults.
                Bundle stateGroupBundle = bundle.getBundle(TrackGroupState.groupKey);
                stateGroupBundle.getClass();
                MediaTrackGroup stateGroup = (MediaTrackGroup) MediaTrackGroup.creator.fromBundle(stateGroupBundle);
                int[] trackSupport = bundle.getIntArray(TrackGroupState.supportKey);
                int length = stateGroup.length;
                // Missing support or selection arrays become all-zero and all-false arrays of the
                // group's length, so both always match the track count.
                if (trackSupport == null) {
                    trackSupport = new int[length];
                }
                boolean[] trackSelected = bundle.getBooleanArray(TrackGroupState.selectedKey);
                if (trackSelected == null) {
                    trackSelected = new boolean[length];
                }
                return new TrackGroupState(stateGroup, bundle.getBoolean(TrackGroupState.adaptiveKey, false), trackSupport, trackSelected);
        }
    }

    /** A transport factory that sends through destination, with the transport runtime set up for the app. */
    private static TransportFactory newTransportFactory(com.google.firebase.components.ComponentContainer container, CCTDestination destination) {
        // The runtime is initialized before getInstance, which depends on it already being set up.
        TransportRuntime.initialize((Context) container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(destination);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Mode 28 uses the current CCT destination; every other mode uses the legacy one.
        switch (this.mode) {
            case 28:
                return newTransportFactory(container, CCTDestination.INSTANCE);
            default:
                return newTransportFactory(container, CCTDestination.LEGACY_INSTANCE);
        }
    }

    @Override
    public Object then(Task task) {
        boolean z;
        // Returns true whenever the task succeeded, whether or not the file could be deleted. A
        // failed task returns false and its exception is only read.
        if (task.isSuccessful()) {
            ReportPayload reportPayload = (ReportPayload) task.getResult();
            String str = reportPayload.reportId;
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            File file = reportPayload.reportFile;
            // A failed delete is not treated as an error.
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            } else {
                file.getPath();
            }
            z = true;
        } else {
            task.getException();
            z = false;
        }
        return Boolean.valueOf(z);
    }

    /**
     * Rebuilds the notification summary and posts it through CallbackBridge.showCatchNotification.
     * When originalDismissBlock is given, it runs just before posting. An Exception from it is
     * logged, and any other Throwable still lets the summary post before it is rethrown.
     */
    public void updateEncryptedNotification(Runnable originalDismissBlock) {
        NotificationDatabase database = NotificationDatabase.instance;
        // Double-checked lazy creation of the shared Room database "lock_notification". The second
        // read inside the lock stops two threads from each building one.
        if (database == null) {
            synchronized (ClassRefs.of(NotificationDatabase.class)) {
                database = NotificationDatabase.instance;
                if (database == null) {
                    DatabaseBuilder builder = CommonUtils.databaseBuilder(MediaUtils2.getApplicationReflective(), NotificationDatabase.class, "lock_notification");
                    // Main-thread queries are enabled because the reads below run synchronously on
                    // the calling thread.
                    builder.allowMainThreadQueries = true;
                    androidx.room.RoomDatabase built = builder.build();
                    NotificationDatabase.instance = (NotificationDatabase) built;
                    database = (NotificationDatabase) built;
                }
            }
        }
        // Blocking read of the per-app rows; each row's unreadCount is added to countSum.
        List<ItemQuery> items = (List<ItemQuery>) ListUtils.performBlocking(database.notificationDao().database, true, false, new QueryDispatcher((byte) 1));
        // API 31 and newer get a separate layout, and the visibility handling below differs to
        // match.
        int resLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.noti_remote_layout_s : R.layout.noti_remote_layout;
        RemoteViews remoteViews = new RemoteViews(MediaUtils2.getApplicationReflective().getPackageName(), resLayout);
        DebugLog.log("populateView------------noti list size == " + items.size());
        String time = "";
        // Clears any children the layout itself places in the icon container before app icons are
        // added.
        remoteViews.removeAllViews(R.id.icon_container);
        int countSum = 0;
        int itemIndex = 0;

        for (ItemQuery item : items) {
            countSum = countSum + item.unreadCount;
            // The time is formatted only on the first row, so with no rows it stays empty; e.g. at
            // 14:05 it reads "PM 02:05".
            if (itemIndex == 0) {
                SimpleDateFormat formatter = new SimpleDateFormat("aa hh:mm", Locale.ENGLISH);
                time = formatter.format(new Date(System.currentTimeMillis()));
                time.getClass();
            }
            // Only the first five apps get an icon; the rest are shown as an ellipsis
            if (itemIndex < 5) {
                // A null package name or a failed icon lookup leaves icon null. That app gets no
                // icon but still counts toward itemIndex.
                Bitmap icon = null;
                try {
                    String packageName = item.appPkgName;
                    if (packageName != null) {
                        Drawable drawable = MediaUtils2.getApplicationReflective().getPackageManager().getApplicationIcon(packageName);
                        drawable.getClass();
                        icon = CallbackBridge.drawableToBitmap(drawable);
                    }
                } catch (Exception exception) {
                }
                if (icon != null) {
                    RemoteViews iconView = new RemoteViews(MediaUtils2.getApplicationReflective().getPackageName(), R.layout.iconview_noti_manager);
                    iconView.setImageViewBitmap(R.id.iv_icon, icon);
                    remoteViews.addView(R.id.icon_container, iconView);
                }
            }
            itemIndex++;
        }
        // The ellipsis appears only with more than five rows; e.g. exactly five rows show no
        // ellipsis, while seven show up to five icons plus the ellipsis.
        if (itemIndex > 5) {
            RemoteViews iconView = new RemoteViews(MediaUtils2.getApplicationReflective().getPackageName(), R.layout.iconview_noti_manager);
            iconView.setImageViewResource(R.id.iv_icon, R.drawable.ic_ellipsis);
            remoteViews.addView(R.id.icon_container, iconView);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Icons are hidden when nothing is counted.
            remoteViews.setViewVisibility(R.id.icon_container, countSum == 0 ? View.GONE : View.VISIBLE);
        } else {
            // Before API 31, the device tag is worked out once and cached in AppUtils3.sharedTag.
            // It uses the brand when the manufacturer reads "unknown" and is lowercased so the
            // comparison below ignores case.
            if (TextUtils.isEmpty(AppUtils3.sharedTag)) {
                String manufacturer = Build.MANUFACTURER;
                if (TextUtils.equals("unknown", manufacturer)) {
                    manufacturer = Build.BRAND;
                }
                AppUtils3.sharedTag = manufacturer != null ? manufacturer.toLowerCase(Locale.ENGLISH) : "";
            }
            if (TextUtils.equals("xiaomi", AppUtils3.sharedTag)) {
                // Xiaomi devices get 16dp horizontal and 5dp vertical padding on the root
                // container.
                remoteViews.setViewPadding(R.id.root_container, DensityUtils.dpToPx(16.0f), DensityUtils.dpToPx(5.0f), DensityUtils.dpToPx(16.0f), DensityUtils.dpToPx(5.0f));
            }
            // On these versions the whole upper layout is hidden when nothing is counted.
            remoteViews.setViewVisibility(R.id.layout_upper, countSum == 0 ? View.GONE : View.VISIBLE);
        }
        Resources resources = MediaUtils2.getApplicationReflective().getResources();
        resources.getClass();
        String countText = null;
        if (countSum > 0) {
            // One string resource is used for a total of 1 and another for larger totals; the
            // total is passed as the format argument.
            countText = resources.getString(countSum <= 1 ? 2131886871 : 2131886872, new Object[]{String.valueOf(countSum)});
        }
        // With a zero total, the count text keeps whatever the layout defines.
        if (countText != null) {
            remoteViews.setTextViewText(R.id.tv_save_count, countText);
        }
        remoteViews.setTextViewText(R.id.tv_time, time);
        boolean isEmpty = countSum == 0;
        // Blocking read of the app list; a null result is treated as empty.
        List apps = (List) ListUtils.performBlocking(AppServices.getInstance().database, true, false, new QueryDispatcher((byte) 5));
        if (apps == null) {
            apps = new ArrayList();
        }
        Intent intent;
        // Exactly one app opens that app's sub-screen with its package and name. Zero or several
        // apps open the main screen.
        if (apps.size() == 1) {
            intent = new Intent(MediaUtils2.getApplicationReflective(), NotificationLockSubActivity.class)
                    .putExtra("package_name", ((MediaItem) apps.get(0)).packageName)
                    .putExtra("app_name", ((MediaItem) apps.get(0)).appName);
        } else {
            intent = new Intent(MediaUtils2.getApplicationReflective(), NotificationLockMainActivity.class);
        }
        // FLAG_ACTIVITY_NEW_TASK is needed to start from an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every launch from this notification carries notification_lock = true.
        intent.putExtra("notification_lock", true);
        // API 31+ requires a mutability flag: 33554432 is FLAG_MUTABLE. All versions use
        // FLAG_UPDATE_CURRENT (134217728).
        int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.FLAG_UPDATE_CURRENT;
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call targeting the same activity
        // updates the existing PendingIntent's extras rather than adding another.
        PendingIntent contentIntent = PendingIntent.getActivity(MediaUtils2.getApplicationReflective(), 0, intent, piFlags);
        contentIntent.getClass();
        if (originalDismissBlock != null) {
            // The inner catch handles ordinary exceptions; the outer one handles only throwables
            // that escape it, such as Errors.
            try {
                try {
                    originalDismissBlock.run();
                } catch (Exception e) {
                    Log.e("EncryptedNotification", "Failed to clear original notifications", e);
                }
            } catch (Throwable t) {
                // The summary is still posted before the throwable propagates.
                CallbackBridge.showCatchNotification(remoteViews, contentIntent, isEmpty);
                throw t;
            }
        }
        CallbackBridge.showCatchNotification(remoteViews, contentIntent, isEmpty);
    }
}
