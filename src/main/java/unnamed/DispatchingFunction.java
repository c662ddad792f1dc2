/*
 * Packs 29 unrelated callbacks into one Function1. The opcode picks a branch inside invoke, and
 * that branch reads context and the argument as its own types. Branches cover rendering
 * self-referential collections and maps, a SQL lookup, bottom-bar clicks, URL byte encoding,
 * coroutine completion handlers, preference pruning, junk-list check toggles, notification
 * screens, tap forwarding and serial descriptor labels. Besides the two final fields, no state is
 * kept between calls. Anything thrown inside a branch, checked or not, propagates unchanged
 * through rethrow.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.inmobi.media.Ej;
import com.inmobi.media.Kb;
import com.talvelor.notification.activity.NotificationLockDetailActivity;
import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.activity.NotificationLockSubActivity;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.views.BottomActionsLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.SelectQueryBuilder;
import org.jetbrains.anko.db.SqlParsersKt;

/**
 * One Function1 whose behaviour is picked by opcode. The context object is cast to whatever type that
 * opcode expects, so pairing a context with the wrong opcode fails with ClassCastException only
 * when invoke runs.
 */
public final class DispatchingFunction implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and any other byte, negatives
     * included, reaches the default SerialDescriptor branch.
     */
    public final byte opcode;
    /**
     * The object each branch casts and acts on; the per-call input arrives as the invoke argument
     * instead.
     */
    public final Object context;

    public DispatchingFunction(Object context, Object extra, byte opcode) {
        this.opcode = opcode;
        this.context = context;
    }

    public DispatchingFunction(Object context, byte opcode) {
        this.opcode = opcode;
        this.context = context;
    }

    /**
     * Each case casts both context and value to its own types. Most cases return kotlin.Unit.INSTANCE; cases 9,
     * 10 and 22 return null.
     */
    @Override
    public final Object invoke(Object value) {
        // Catching Throwable and passing it to rethrow lets branches call code that throws checked
        // exceptions, even though invoke declares none. The original exception object reaches the
        // caller.
        try {
            byte op = opcode;
            // Shared by two branches: case 18 uses it as its loop counter from 0, and case 25 uses
            // it as the fallback scroll position 0 when the activity has no adapter.
            int index = 0;
            // Assigned only in case 19, when the clicked view's tag is an Integer.
            Integer tagValue = null;
            // Always null; cases 3 and 26 use it as a null String.
            String none = null;
            Object target = context;
            switch (op) {
                case 0:
                    // The element is compared by identity with the collection itself. If that
                    // element went through String.valueOf, the collection's own toString would run
                    // again and recurse without end.
                    return value == (SelfCollection) target ? "(this Collection)" : String.valueOf(value);
                case 1:
                    {
                        // Renders one map entry as "key=value". For example, key "a" with value 1
                        // gives "a=1". A key or value that is the map itself prints as "(this
                        // Map)", which avoids recursing into the map's toString.
                        SelfMap self = (SelfMap) target;
                        Map.Entry entry = (Map.Entry) value;
                        // getClass on a null reference throws NullPointerException, so this line
                        // rejects a null entry before any use. The other bare getClass calls in
                        // this method do the same.
                        entry.getClass();
                        Object key = entry.getKey();
                        String keyText = key == self ? "(this Map)" : String.valueOf(key);
                        StringBuilder builder = new StringBuilder(keyText).append('=');
                        Object entryValue = entry.getValue();
                        return builder.append(entryValue != self ? String.valueOf(entryValue) : "(this Map)").toString();
                    }
                case 2:
                    {
                        // Selects from table "d" the rows whose column a is one of the context
                        // map's keys. The keys are joined with "," inside "a in (...)". Each row
                        // is parsed by LockServiceController, and the results are merged back into
                        // the same map.
                        HashMap targetMap = (HashMap) target;
                        SQLiteDatabase database = (SQLiteDatabase) value;
                        database.getClass();
                        SelectQueryBuilder builder = DatabaseKt.select(database, "d")
                                .whereSimple(LogFormat.concat("a in (", CollectionUtils3.join(targetMap.keySet(), ",", null, null, null, 62), ")"));
                        LockServiceController rowMapper = new LockServiceController((byte) 10);
                        Cursor cursor = builder.doExec();
                        List rows;
                        // The cursor is closed on both paths. If parsing throws, closeFinally
                        // receives the error, so a failure in close is attached to it as
                        // suppressed; on success it receives null.
                        try {
                            rows = SqlParsersKt.parseList(cursor, rowMapper);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(cursor, error);
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(cursor, null);
                        // putAll overwrites any key already in the map with the value read from
                        // the database.
                        targetMap.putAll(MapHelper.toMap(rows));
                        return kotlin.Unit.INSTANCE;
                    }
                case 3:
                    {
                        // Click handler for the bottom action bar, where the argument is the
                        // clicked action id. Each of the three handled ids reads the selection
                        // from the static PreviewDialogs.albumCache. The listener must be an
                        // AdContainerView, or the cast throws ClassCastException.
                        BottomActionsLayout layout = (BottomActionsLayout) target;
                        int id = (Integer) value;
                        if (id == 2131886962) {
                            BottomActionsListener owner = layout.listener;
                            if (owner != null) {
                                AdContainerView fragment = (AdContainerView) owner;
                                // The move starts only when something is selected and canMoveFiles
                                // allows it. The current folder's id is passed as a one-element
                                // array, together with 2.
                                if (!PreviewDialogs.albumCache.isEmpty() && fragment.canMoveFiles()) {
                                    Analytics.logEvent("file_select", "file_move_click");
                                    PrivateFolderActivity.start(fragment, new long[]{fragment.folderData.id}, 2);
                                }
                            }
                        } else if (id == 2131886467) {
                            BottomActionsListener owner = layout.listener;
                            if (owner != null) {
                                AdContainerView fragment = (AdContainerView) owner;
                                HashMap albums = PreviewDialogs.albumCache;
                                if (!albums.isEmpty()) {
                                    // With several entries, the key is whichever one the HashMap
                                    // iterates first. The values are the files' ids; the editor takes the
                                    // file's type from its original name, in the key's catalog entry.
                                    String firstKey = (String) CollectionUtils3.first(albums.keySet());
                                    String firstValue = null;
                                    // The loop does not stop at a match, so if several catalog
                                    // entries share the key's id, the name of the last one wins.
                                    for (Object item : fragment.catalog.entries) {
                                        if (TextUtils.equals(firstKey, ((CatalogEntry) item).id)) {
                                            firstValue = ((CatalogEntry) item).name;
                                        }
                                    }
                                    // The edit work runs on the executor from
                                    // ThreadUtils.getExecutor(-1), not on the clicking thread. The
                                    // runnable carries the fragment, the key, the matched name
                                    // (null when nothing matched) and false.
                                    ThreadUtils.getExecutor(-1).execute(new TaggedRunnable((byte) 12, fragment, firstKey, firstValue, false));
                                }
                            }
                        } else if (id == 2131887166) {
                            BottomActionsListener owner = layout.listener;
                            if (owner != null) {
                                AdContainerView fragment = (AdContainerView) owner;
                                HashMap albums = PreviewDialogs.albumCache;
                                if (albums != null && !albums.isEmpty()) {
                                    Set set = albums.keySet();
                                    ArrayList list = new ArrayList<>(set);
                                    // The map was checked non-empty just above, so this branch
                                    // means exactly one selected entry.
                                    if (list.size() <= 1) {
                                        // The map holds the file's id, not a path: with no stored
                                        // path the size stays null and the dialog shows the file's own path.
                                        String firstPath = none;
                                        String size = !TextUtils.isEmpty(firstPath) ? AdLayoutHelper.formatSize(firstPath) : none;
                                        FragmentActivity host = fragment.f();
                                        // The single entry's key becomes the name shown in the
                                        // dialog.
                                        String firstName = (String) list.get(0);
                                        new PropertiesDialog(host, firstName, size);
                                    } else {
                                        FragmentActivity host = fragment.f();
                                        int fileCount = 0; // 0: FolderScanTask counts the selected files
                                        host.getClass();
                                        // For several entries, the dialog is assembled by hand
                                        // here. The helper gets its inflater, resources and
                                        // property holder before the first addProperty call below.
                                        PropertiesDialog helper = new PropertiesDialog();
                                        LayoutInflater inflater = LayoutInflater.from(host);
                                        inflater.getClass();
                                        helper.inflater = inflater;
                                        Resources resources = host.getResources();
                                        resources.getClass();
                                        helper.resources = resources;
                                        View view = inflater.inflate(R.layout.dialog_properties, null);
                                        View holderView = view.findViewById(R.id.properties_holder);
                                        holderView.getClass();
                                        helper.propertyView = (ViewGroup) holderView;
                                        int size = list.size();
                                        ArrayList infos = new ArrayList<>(size);
                                        int itemCount = list.size();
                                        int position = 0;
                                        // Every selected key is treated as a path and gets a
                                        // formatted size and a directory flag. Keys keep the order
                                        // the ArrayList copied them from the key set.
                                        while (position < itemCount) {
                                            Object item = list.get(position);
                                            position++;
                                            String path = (String) item;
                                            String formatted = AdLayoutHelper.formatSize(path);
                                            boolean isDir = ExternalStorageHelper.isDirectoryPath(host, path);
                                            infos.add(new PropertyInfo(path, 56, formatted, isDir));
                                        }
                                        // When haveSameParent is true, an extra row shows the
                                        // folder of the first path.
                                        boolean multiple = PropertiesDialog.haveSameParent(infos);
                                        // The first row shows the selection count, for example "3"
                                        // for three selected entries.
                                        helper.addProperty(2131886757, 0, String.valueOf(list.size()));
                                        if (multiple) {
                                            helper.addProperty(2131887114, 0, AdLayoutHelper.getParentPath(((PropertyInfo) infos.get(0)).path));
                                        }
                                        // The size and file-count rows start as "…" and are given
                                        // view ids, unlike the rows above. FolderScanTask receives
                                        // the same helper and the list of infos.
                                        helper.addProperty(2131887325, R.id.properties_size, "…");
                                        helper.addProperty(2131887390, R.id.properties_file_count, "…");
                                        TaskRunner.execute(new FolderScanTask(fileCount, infos, host, helper));
                                        // The dialog is shown right after the scan task is handed
                                        // to TaskRunner, so it appears with the placeholders still
                                        // in place.
                                        PropertiesDialog.show(host, view);
                                    }
                                    // Logged for both the single and the multiple selection, but
                                    // only when the selection is not empty.
                                    Analytics.logEvent("file_select", "file_property_click");
                                }
                            }
                        } else {
                            int index2 = BottomActionsLayout.DEFAULT_ACTION;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 4:
                    {
                        // Appends one byte of a URL in encoded form. A space (byte 32) becomes
                        // "%20". A byte found in UrlCharacters.alphabet or UrlCharacters.symbols
                        // is appended as the char of the same code. Anything else goes through
                        // percentEncode.
                        StringBuilder builder = (StringBuilder) target;
                        Byte boxed = (Byte) value;
                        byte byteValue = boxed;
                        if (byteValue == 32) {
                            builder.append("%20");
                        } else if (!UrlCharacters.alphabet.contains(boxed) && !UrlCharacters.symbols.contains(boxed)) {
                            builder.append(UrlCharacters.percentEncode(byteValue));
                        } else {
                            builder.append((char) byteValue);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 5:
                    {
                        // Passes the ClientConfig argument, after its null check, to the handler
                        // held as context.
                        com.moloco.sdk.internal.http.a handler = (com.moloco.sdk.internal.http.a) target;
                        ClientConfig item = (ClientConfig) value;
                        item.getClass();
                        handler.invoke(item);
                        return kotlin.Unit.INSTANCE;
                    }
                case 6:
                    {
                        // Completion callback: the entry is completed whatever the cause,
                        // including when a Throwable is passed.
                        CachedEntry entry = (CachedEntry) target;
                        Throwable error = (Throwable) value;
                        entry.complete();
                        return kotlin.Unit.INSTANCE;
                    }
                case 7:
                    // The Boolean is unboxed first, so a null argument throws NullPointerException
                    // before Ej.a runs.
                    return Ej.a((Ej) target, ((Boolean) value).booleanValue());
                case 8:
                    throw new UnsupportedOperationException("kind 8");
                case 9:
                    {
                        // Keeps only today's date in every set-valued preference. A set without
                        // today's string is removed. A set that has it is replaced by a set
                        // holding only that string. COUNT_KEY then records how many sets were
                        // kept. For example, with two sets where only the second contains today,
                        // the first is removed, the second becomes {today} and the count becomes
                        // 1.
                        DailyRecordStore recordStore = (DailyRecordStore) target;
                        PreferencesStore store = (PreferencesStore) value;
                        RequestKey countKey = DailyRecordStore.COUNT_KEY;
                        Map map = store.toMap();
                        Map entries = store.entries;
                        long count = 0L;
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (!(entry.getValue() instanceof Set)) {
                                continue;
                            }
                            RequestKey key = (RequestKey) entry.getKey();
                            Set valueSet = (Set) entry.getValue();
                            // The day string is recomputed from the current time for each entry,
                            // through recordStore.formatDay.
                            String today = recordStore.formatDay(System.currentTimeMillis());
                            if (!valueSet.contains(today)) {
                                key.getClass();
                                store.checkNotFinalized();
                                entries.remove(key);
                                continue;
                            }
                            Object[] elements = {today};
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                Preconditions3.reportDuplicate(element, "duplicate element: ");
                                return null;
                            }
                            // The replacement set is unmodifiable, so later code cannot add to it
                            // in place.
                            store.set(key, Collections.unmodifiableSet(set));
                            count += 1L;
                        }
                        // A count of zero removes COUNT_KEY entirely instead of storing 0.
                        if (count == 0L) {
                            countKey.getClass();
                            store.checkNotFinalized();
                            entries.remove(countKey);
                        } else {
                            store.set(countKey, count);
                        }
                        // Unlike most branches, this one returns null rather than Unit.
                        return null;
                    }
                case 10:
                    {
                        // Handles the result of the upgrade check, stored on the activity. false
                        // marks the upgrade as skipped and shows the pending dialog. A null
                        // Boolean throws NullPointerException when unboxed at the test.
                        HomeActivity activity = (HomeActivity) target;
                        Boolean enabled = (Boolean) value;
                        String tag = HomeActivity.TAG;
                        activity.upgradeResult = enabled;
                        if (!enabled) {
                            activity.upgradeSkipped = true;
                            activity.showPendingDialog();
                        } else {
                            LockPrefs preferences = LockPrefs.getInstance();
                            preferences.getClass();
                            AppLockManager.getInstance(activity).getClass();
                            // The key is "ver_" followed by the app's version name. Under it is
                            // written getSavedVersion()+1, for example 4 when the call returns 3.
                            String versionKey = "ver_" + AppLockManager.getVersionName(activity);
                            preferences.writeInt(preferences.getSavedVersion(activity) + 1, activity, versionKey);
                            // getSavedVersion is called again here, after the write above, and
                            // that value goes into "count_next_show_upgrade".
                            LockPrefs.getInstance().writeInt(LockPrefs.getInstance().getSavedVersion(activity), activity, "count_next_show_upgrade");
                            LockPrefs.getInstance().writeInt(0, activity, "count_check_upgrade");
                        }
                        return null;
                    }
                case 11:
                    {
                        // Installs one plugin into a client. An attribute map under
                        // PluginKeys.INSTALLED is created if absent. The plugin's configure
                        // function is looked up in the client config by the plugin's key, then
                        // prepare and install run. If no function is registered for that key,
                        // getClass throws NullPointerException before anything is installed.
                        PluginDefinition plugin = (PluginDefinition) target;
                        PluginClient client = (PluginClient) value;
                        client.getClass();
                        AttributeMap installed = (AttributeMap) client.attributes.computeIfAbsent(PluginKeys.INSTALLED, new ByteDeserializer((byte) 14));
                        Object configure = client.config.pluginConfigs.get(plugin.getKey());
                        configure.getClass();
                        Object prepared = plugin.prepare((Function1) configure);
                        plugin.install(prepared, client);
                        // The prepared instance is recorded only after install returns, so an
                        // install that throws leaves no record under the key.
                        installed.put(plugin.getKey(), prepared);
                        return kotlin.Unit.INSTANCE;
                    }
                case 12:
                    {
                        // Completion callback that closes the scope whatever the cause.
                        ClosableCoroutineScope scope = (ClosableCoroutineScope) target;
                        Throwable error = (Throwable) value;
                        scope.close();
                        return kotlin.Unit.INSTANCE;
                    }
                case 13:
                    {
                        // Reacts to the end of the engine job. A failure cancels the request with
                        // that cause. A normal end completes the entry.
                        CachedEntry entry = (RequestJob) target;
                        Throwable error = (Throwable) value;
                        EngineLogging.Logger logger = EngineLogging.LOGGER;
                        if (error != null) {
                            logger.trace("Cancelling request because engine Job failed with error: " + error);
                            CoroutineUtils.cancel(entry, "Engine failed", error);
                        } else {
                            logger.trace("Cancelling request because engine Job completed");
                            entry.complete();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 14:
                    {
                        // Completion callback that disposes the handle on any outcome.
                        kotlinx.coroutines.DisposableHandle handle = (kotlinx.coroutines.DisposableHandle) target;
                        Throwable error = (Throwable) value;
                        handle.dispose();
                        return kotlin.Unit.INSTANCE;
                    }
                case 15:
                    {
                        EngineRequest request = (EngineRequest) target;
                        Throwable error = (Throwable) value;
                        RequestJob job = request.job;
                        // A null cause completes the job normally. Otherwise the job completes
                        // with the failure wrapped as completed exceptionally.
                        if (error == null) {
                            job.complete();
                        } else {
                            job.completeWith(new kotlinx.coroutines.CompletedExceptionally(error, false));
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 16:
                    {
                        // Completion callback that calls a(null) on the context, whatever cause
                        // was passed.
                        qk3 job = (qk3) target;
                        Throwable error = (Throwable) value;
                        job.a(null);
                        return kotlin.Unit.INSTANCE;
                    }
                case 17:
                    {
                        // Returns a one-element list holding the AndroidX DataStore
                        // SharedPreferencesMigration for the shared preferences file named by
                        // holder.name.
                        PreferencesHolder holder = (PreferencesHolder) target;
                        Context context = (Context) value;
                        context.getClass();
                        return ArrayUtils.listOf(androidx.datastore.preferences.SharedPreferencesMigrationKt.SharedPreferencesMigration(context, holder.name));
                    }
                case 18:
                    {
                        // Toggles one child row of the junk list, and only when its group is
                        // enabled. A child in state 1 becomes 0, and any other state becomes 1.
                        JunkAppHolder holder = (JunkAppHolder) target;
                        ((View) value).getClass();
                        holder.views.getClass();
                        JunkListAdapter adapter = holder.adapter;
                        if (adapter != null) {
                            int layoutPosition = holder.getLayoutPosition();
                            int groupPos = holder.groupPosition;
                            int childPos = holder.childPosition;
                            CleanItem group = adapter.groupList.getGroup(groupPos);
                            group.getClass();
                            if (group.enabled) {
                                JunkItem2 child = group.getItem(childPos);
                                child.getClass();
                                int newState;
                                if (child.getCheckState() == 1) {
                                    child.setCheckState(0);
                                    newState = 0;
                                } else {
                                    child.setCheckState(1);
                                    newState = 1;
                                }
                                // For a CacheFileGroup child, every item takes the new state, and
                                // the group's selected size moves by the child's size. For
                                // example, with selectedSize 100 and a child of size 40, checking
                                // gives 140 and unchecking gives 60.
                                if (child instanceof CacheFileGroup) {
                                    CacheFileGroup groupItem = (CacheFileGroup) child;
                                    ArrayList children = groupItem.items;
                                    int size = children.size();
                                    // index is the method-wide counter, still 0 here, because no
                                    // other branch ran in this call.
                                    while (index < size) {
                                        Object childObj = children.get(index);
                                        index++;
                                        ((JunkItem) childObj).setCheckState(newState);
                                    }
                                    groupItem.checkState = newState;
                                    long before = group.selectedSize;
                                    long e = groupItem.size;
                                    if (newState != 0) {
                                        group.selectedSize = before + e;
                                    } else {
                                        group.selectedSize = before - e;
                                    }
                                    children.size();
                                }
                                // The group recomputes its own state before the rows are
                                // refreshed.
                                group.updateState();
                                // This assumes the children follow their group's header row
                                // directly, with child 0 at header+1. So the header sits at
                                // layoutPosition-childPos-1; for example, child 2 at position 7
                                // puts the header at 4.
                                adapter.notifyItemChanged(layoutPosition - childPos - 1);
                                adapter.notifyItemChanged(layoutPosition);
                                // The change callback runs once, after both rows were notified.
                                adapter.changeCallback.invoke();
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 19:
                    {
                        // Click on a group's check control, where the view's tag holds the group's
                        // current state. Tag 1 unchecks the whole group, and any other Integer
                        // checks it. A missing or non-Integer tag does nothing.
                        ItemHolder holder = (ItemHolder) target;
                        View view = (View) value;
                        kotlin.Unit result = kotlin.Unit.INSTANCE;
                        view.getClass();
                        Object tag = view.getTag();
                        if (tag instanceof Integer) {
                            tagValue = (Integer) tag;
                        }
                        if (tagValue != null) {
                            int intValue = tagValue;
                            JunkListAdapter adapter = holder.secondaryAdapter;
                            if (adapter != null) {
                                int layoutPosition = holder.getLayoutPosition();
                                int childPos = holder.groupIndex;
                                CleanItem group = adapter.groupList.getGroup(childPos);
                                group.getClass();
                                if (group.enabled) {
                                    if (intValue == 1) {
                                        group.setAllChecked(false);
                                    } else {
                                        group.setAllChecked(true);
                                    }
                                    // An expanded group refreshes its header and every item. For
                                    // example, at position 3 with 5 items, rows 3 to 8 are
                                    // refreshed. A collapsed group refreshes only the header.
                                    if (group.isExpanded()) {
                                        adapter.notifyItemRangeChanged(layoutPosition, group.items.size() + 1);
                                    } else {
                                        adapter.notifyItemChanged(layoutPosition);
                                    }
                                    adapter.changeCallback.invoke();
                                }
                            }
                        }
                        return result;
                    }
                case 20:
                    // Delegates to Kb.a with the context and the cast argument, and returns its
                    // result.
                    return Kb.a((Kb) target, (com.inmobi.media.f3) value);
                case 21:
                    {
                        ResultHolder holder = (ResultHolder) target;
                        Void ignored = (Void) value;
                        // The Void argument is not read; the branch returns whatever the holder
                        // stores.
                        return holder.result;
                    }
                case 22:
                    {
                        Long groupId = (Long) target;
                        // Deletes the rows of lock_group_info whose groupId matches the context.
                        // The statement is closed in finally, even when binding or stepping
                        // throws.
                        SqlStatement statement = ((SqlDatabase) value).prepare("DELETE FROM lock_group_info WHERE groupId = ?");
                        try {
                            if (groupId == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindLong(1, groupId);
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 23:
                    {
                        ValueSink sink = (ValueSink) target;
                        sink.owner.getClass();
                        // Passes the argument unchanged to the sink, after checking that its owner
                        // is not null.
                        sink.accept(value);
                        return kotlin.Unit.INSTANCE;
                    }
                case 24:
                    {
                        kotlinx.coroutines.Job flow = (kotlinx.coroutines.Job) target;
                        Throwable error = (Throwable) value;
                        // Completion callback that cancels the job with a null cause whatever the
                        // outcome.
                        flow.cancel(null);
                        return kotlin.Unit.INSTANCE;
                    }
                case 25:
                    {
                        // Fills the notification detail list. Nothing happens if the activity is
                        // finishing or destroyed, or if the list is empty. Otherwise the adapter
                        // items are replaced, a date header decoration and a scroll listener are
                        // added, and the view scrolls to the last item.
                        NotificationLockDetailActivity activity = (NotificationLockDetailActivity) target;
                        List list = (List) value;
                        int requestCode = NotificationLockDetailActivity.REQUEST_CODE;
                        kotlin.Unit result = kotlin.Unit.INSTANCE;
                        if (!activity.isFinishing() && !activity.isDestroyed() && !list.isEmpty()) {
                            ColorAdapter adapter = activity.adapter;
                            if (adapter != null) {
                                adapter.replaceItems(list);
                            }
                            DateHeaderProvider headerProvider = new DateHeaderProvider(list, activity);
                            HeaderDecoration decoration = new HeaderDecoration();
                            decoration.pinned = false;
                            Resources resources = activity.getResources();
                            decoration.items = list;
                            decoration.headerProvider = headerProvider;
                            TextPaint paint = new TextPaint();
                            decoration.textPaint = paint;
                            paint.setAntiAlias(true);
                            paint.setColor(resources.getColor(R.color.white));
                            // Header text is 14sp converted to pixels and rounded by adding 0.5
                            // before truncating. For example, a scaledDensity of 2.0 gives 28.5,
                            // which becomes 28.
                            paint.setTextSize((int) (14.0F * activity.getResources().getDisplayMetrics().scaledDensity
                                    + 0.5F));
                            paint.setTextAlign(Paint.Align.CENTER);
                            decoration.fontMetrics = new Paint.FontMetrics();
                            decoration.headerHeight = resources.getDimensionPixelSize(R.dimen.dp_30);
                            activity.headerDecoration = decoration;
                            ((DetailBinding) activity.getBinding()).recyclerView.addItemDecoration(decoration);
                            RecyclerView recyclerView = ((DetailBinding) activity.getBinding()).recyclerView;
                            ColorAdapter currentAdapter = activity.adapter;
                            // The scroll target is the last adapter position. With no adapter it
                            // is index, which is 0.
                            recyclerView.scrollToPosition(currentAdapter != null ? currentAdapter.items.size() - 1 : index);
                            ((DetailBinding) activity.getBinding()).recyclerView.addOnScrollListener(new ScrollListener(activity, (byte) 4));
                            ThreadUtils.getThreadHandler().post(new ActionTask((byte) 10));
                        }
                        return result;
                    }
                case 26:
                    {
                        // Builds the notification home screen from the incoming groups. Test mode
                        // appends one sample entry. The result then decides between the list view
                        // and the empty state.
                        NotificationLockMainActivity activity = (NotificationLockMainActivity) target;
                        List list = (List) value;
                        String tag = NotificationLockMainActivity.TAG;
                        kotlin.Unit result = kotlin.Unit.INSTANCE;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            ArrayList groups = new ArrayList<>();
                            list.getClass();
                            groups.addAll(list);
                            if (activity.testMode) {
                                MediaItem testApp = new MediaItem();
                                if (CallbackBridge.sharedConfig != null) {
                                    IconProvider appInfo = CallbackBridge.sharedConfig;
                                    testApp.appName = appInfo != null ? appInfo.getName() : none;
                                }
                                // The sample's time is saved the first time it is needed, so later
                                // calls show the same timestamp.
                                long testTime = VaultPreferences.getInstance().readLong(activity, "test_time", 0L);
                                if (testTime == 0L) {
                                    testTime = System.currentTimeMillis();
                                    VaultPreferences.getInstance().writeLong(activity, "test_time", testTime);
                                }
                                testApp.packageName = activity.getPackageName();
                                ItemQuery testMessage = new ItemQuery();
                                // The sample message uses id -1. Its unread count is read from
                                // "test_unread_count", with 1 as the default.
                                testMessage.id = -1L;
                                testMessage.title = activity.getString(2131887645);
                                testMessage.content = activity.getString(2131886323);
                                testMessage.notiAt = testTime;
                                testMessage.read = false;
                                testMessage.count = VaultPreferences.getInstance().readInt(1, activity, "test_unread_count");
                                ArrayList messages = ArrayUtils.toArrayList(new ItemQuery[]{testMessage});
                                groups.add(new CachedFile(testApp, messages));
                            }
                            if (groups.isEmpty()) {
                                // With no locked apps, the empty state also shows the enable
                                // button, using the activity as its click listener. Otherwise the
                                // content layout stays visible.
                                if (((ArrayList) NotificationAppStore.INSTANCE.getLockedApps()).isEmpty()) {
                                    ((NotificationMainBinding) activity.getBinding()).contentLayout.setVisibility(8);
                                    ((NotificationMainBinding) activity.getBinding()).guideLayout.setVisibility(8);
                                    ((NotificationMainBinding) activity.getBinding()).emptyIcon.setVisibility(0);
                                    ((NotificationMainBinding) activity.getBinding()).emptyText.setVisibility(0);
                                    ((NotificationMainBinding) activity.getBinding()).enableButton.setVisibility(0);
                                    ((NotificationMainBinding) activity.getBinding()).enableButton.setOnClickListener(activity);
                                } else {
                                    ((NotificationMainBinding) activity.getBinding()).contentLayout.setVisibility(0);
                                }
                                ((NotificationMainBinding) activity.getBinding()).emptyLayout.setVisibility(0);
                                // The clean controls stay visible in the empty state only when the
                                // launching intent has "isTest" set to true.
                                if (activity.getIntent().getBooleanExtra("isTest", false)) {
                                    ((NotificationMainBinding) activity.getBinding()).cleanLayout.setVisibility(0);
                                    ((NotificationMainBinding) activity.getBinding()).cleanButton.setVisibility(0);
                                } else {
                                    ((NotificationMainBinding) activity.getBinding()).cleanLayout.setVisibility(8);
                                    ((NotificationMainBinding) activity.getBinding()).cleanButton.setVisibility(8);
                                }
                                ((NotificationMainBinding) activity.getBinding()).recyclerView.setVisibility(8);
                            } else {
                                ((NotificationMainBinding) activity.getBinding()).contentLayout.setVisibility(0);
                                ((NotificationMainBinding) activity.getBinding()).emptyLayout.setVisibility(8);
                                ((NotificationMainBinding) activity.getBinding()).cleanLayout.setVisibility(0);
                                Analytics.logEvent("notify_home", "notify_home_clean");
                                ((NotificationMainBinding) activity.getBinding()).cleanButton.setVisibility(0);
                                ((NotificationMainBinding) activity.getBinding()).recyclerView.setVisibility(0);
                                // The groups are appended to activity.items, while the adapter's
                                // items are replaced with this call's groups.
                                activity.items.addAll(groups);
                                OverlapGroupAdapter adapter = activity.adapter;
                                if (adapter != null) {
                                    adapter.replaceItems(groups);
                                }
                            }
                        }
                        return result;
                    }
                case 27:
                    {
                        // Replaces the sub-screen's adapter items. Nothing happens if the activity
                        // is finishing or destroyed, or if the list is empty.
                        NotificationLockSubActivity activity = (NotificationLockSubActivity) target;
                        List list = (List) value;
                        int requestCode = NotificationLockSubActivity.REQUEST_CODE;
                        kotlin.Unit result = kotlin.Unit.INSTANCE;
                        if (!activity.isFinishing() && !activity.isDestroyed() && !list.isEmpty()) {
                            ColorAdapter adapter = activity.adapter;
                            if (adapter != null) {
                                adapter.replaceItems(list);
                            }
                        }
                        return result;
                    }
                case 28:
                    {
                        // Forwards a single tap. mView and subsampling_view must already be set,
                        // or a lateinit error is thrown. When the subsampling view is visible it
                        // receives the tap; otherwise the gestures view does. A null event
                        // forwards nothing.
                        ScreenshotHost host = (ScreenshotHost) target;
                        MotionEvent event = (MotionEvent) value;
                        Logger2.log(host.logTag, " photo_brightness_controller singleTap");
                        if (host.mView == null) {
                            AppUtils3.throwLateinitError("mView");
                            // If throwLateinitError ever returned, throw null raises
                            // NullPointerException, so this branch never falls through.
                            throw null;
                        }
                        SubsamplingScaleImageView view = host.subsampling_view;
                        if (view == null) {
                            AppUtils3.throwLateinitError("subsampling_view");
                            throw null;
                        }
                        if (Preconditions4.isVisible(view)) {
                            if (event != null) {
                                View touchTarget = host.subsampling_view;
                                if (touchTarget == null) {
                                    AppUtils3.throwLateinitError("subsampling_view");
                                    throw null;
                                }
                                float rawX = event.getRawX();
                                float rawY = event.getRawY();
                                long uptimeMillis;
                                // The down event (action 0) uses the tap's raw screen coordinates
                                // and the same uptime for down time and event time.
                                MotionEvent tapEvent = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                        uptimeMillis, 0, rawX, rawY, 0);
                                touchTarget.dispatchTouchEvent(tapEvent);
                                // The same event object is switched to action 1 (up) and
                                // dispatched again, which completes the tap.
                                tapEvent.setAction(1);
                                touchTarget.dispatchTouchEvent(tapEvent);
                            }
                        } else if (event != null) {
                            View touchTarget = host.gesturesView;
                            if (touchTarget == null) {
                                AppUtils3.throwLateinitError("gestures_view");
                                throw null;
                            }
                            float rawX = event.getRawX();
                            float rawY = event.getRawY();
                            long uptimeMillis;
                            MotionEvent tapEvent = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                    uptimeMillis, 0, rawX, rawY, 0);
                            touchTarget.dispatchTouchEvent(tapEvent);
                            tapEvent.setAction(1);
                            touchTarget.dispatchTouchEvent(tapEvent);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        // Labels one element of a descriptor as "name: serialName". For example,
                        // element 0 named "id" whose descriptor's serial name is "kotlin.Int"
                        // gives "id: kotlin.Int".
                        SerialDescriptor descriptor = (SerialDescriptor) target;
                        int intValue = (Integer) value;
                        return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The method
     * never returns normally. Its RuntimeException return type only allows callers to write "throw
     * rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
