/*
 * Packs two unrelated callbacks behind one Function1. The type byte chooses the body, and the four
 * Object fields hold the values that each body casts back on invoke. Type 0 updates the
 * PreferencesStore passed as the argument: it files a string under a group key, keeps a running
 * count below 30 by evicting the smallest stored string, and records the last string seen. Any
 * other type toggles the check state of a junk list entry, updates its icon and group, and
 * refreshes the adapter. The first body returns null and the other returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.collections.EmptyList;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ActionHandler2 implements Function1 {
    /**
     * Selects the body in invoke: 0 runs the store update, and any other value runs the list
     * toggle.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionHandler2(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                DailyRecordStore keyStore = (DailyRecordStore) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                RequestKey requestKey = (RequestKey) this.fourth;
                PreferencesStore storeResult = (PreferencesStore) obj;
                Long zero = 0L;
                // When str equals the string recorded last, nothing new is counted. The string is
                // only moved into requestKey's group, and only if it currently sits in a group
                // whose name differs from str2.
                if (((String) BinarySearchUtil.getOrDefault(storeResult, DailyRecordStore.LAST_KEY, "")).equals(str)) {
                    RequestKey groupKey = keyStore.findGroupKey(storeResult, str);
                    if (groupKey != null && !groupKey.name.equals(str2)) {
                        // Holding keyStore's monitor keeps the removal and the re-add together
                        // against other code that synchronizes on the same store.
                        synchronized (keyStore) {
                            keyStore.removeFromGroups(storeResult, str);
                            // Copies the existing set before adding and then writes the copy back;
                            // an absent key starts from an empty set.
                            Set<String> hashSet = new HashSet<>((Collection) BinarySearchUtil.getOrDefault(storeResult, requestKey, new HashSet()));
                            hashSet.add(str);
                            storeResult.set(requestKey, hashSet);
                        }
                    }
                } else {
                    // An absent count reads as 0. Worked case: a stored count of 29 gives 29 + 1
                    // == 30, so one string is evicted and 28 is written, and the add below brings
                    // the count back to 29. Counts below 29 skip eviction.
                    RequestKey key = DailyRecordStore.COUNT_KEY;
                    long longValue = ((Long) BinarySearchUtil.getOrDefault(storeResult, key, (Long) zero)).longValue();
                    // at the limit, evict the smallest stored value before adding a new one
                    if (longValue + 1 == 30) {
                        synchronized (keyStore) {
                            // Re-reads the count under the lock, and the decrement below is based
                            // on that value.
                            long longValue2 = ((Long) BinarySearchUtil.getOrDefault(storeResult, key, (Long) zero)).longValue();
                            Set set = new HashSet<>();
                            String str3 = "";
                            String str4 = null;
                            // Scans every Set-valued preference, requestKey's set included, and
                            // keeps the smallest string by compareTo together with its key name
                            // and its set; values that are not sets are ignored.
                            for (Map.Entry preferenceItem : (Set<Map.Entry>) (Set) storeResult.toMap().entrySet()) {
                                if (preferenceItem.getValue() instanceof Set) {
                                    Set item = (Set) preferenceItem.getValue();
                                    for (String str6 : (Iterable<String>) item) {
                                        if (str4 == null || str4.compareTo(str6) > 0) {
                                            str3 = ((RequestKey) preferenceItem.getKey()).name;
                                            str4 = str6;
                                            set = item;
                                        }
                                    }
                                }
                            }
                            // Writes back a copy without the evicted string, under a key rebuilt
                            // from the name that was found.
                            Set<String> mutItem = new HashSet<>(set);
                            mutItem.remove(str4);
                            storeResult.set(new RequestKey(str3), mutItem);
                            key = DailyRecordStore.COUNT_KEY;
                            // longValue now holds the reduced count, so after the final write the
                            // count equals what it was before this call.
                            longValue = longValue2 - 1;
                            storeResult.set(key, longValue);
                        }
                    }
                    Set<String> hashSet2 = new HashSet<>((Collection) BinarySearchUtil.getOrDefault(storeResult, requestKey, new HashSet()));
                    hashSet2.add(str);
                    storeResult.set(requestKey, hashSet2);
                    // The count and the last-seen string are written after the set, using the
                    // possibly reduced longValue.
                    storeResult.set(key, longValue + 1);
                    storeResult.set(DailyRecordStore.LAST_KEY, str);
                }
                return null;
            default:
                // For other types, first is the tapped item and second its status icon. Third is
                // the holder that gives the group and child positions, and fourth the holder whose
                // layout position indexes the child's items.
                JunkItem2 data = (JunkItem2) this.first;
                ImageView iv_choose_status = (ImageView) this.second;
                JunkAppHolder holder = (JunkAppHolder) this.third;
                BaseViewHolder holder2 = (BaseViewHolder) this.fourth;
                int choose_status = data.getCheckState();
                boolean checked = true;
                // State 1 is treated as currently checked, so the tap unchecks it; any other state
                // checks it.
                if (choose_status == 1) {
                    iv_choose_status.setImageResource(R.drawable.ic_clean_no);
                    checked = false;
                } else {
                    iv_choose_status.setImageResource(R.drawable.ic_icon_scan_choose_s1);
                }
                JunkListAdapter adapter = holder.adapter;
                // Without an adapter, only the icon changes.
                if (adapter != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    int parent_position = holder.groupPosition;
                    int child_position = holder.childPosition;
                    int pos = holder2.getLayoutPosition();
                    CleanItem group = adapter.groupList.getGroup(parent_position);
                    JunkItem2 child = group.getItem(child_position);
                    // Only a CacheFileGroup child supplies items; for any other child the lookup
                    // goes to an empty list, whose get throws IndexOutOfBoundsException.
                    CacheFileGroup cacheGroup = child instanceof CacheFileGroup ? (CacheFileGroup) child : null;
                    JunkItem cacheJunk = (JunkItem) (cacheGroup != null ? cacheGroup.items : EmptyList.INSTANCE).get(pos);
                    // The item row is refreshed right after its check changes. The source group's
                    // state is recomputed before position 0 is refreshed, and changeCallback runs
                    // last, after both.
                    group.setItemChecked(cacheJunk, checked);
                    adapter.notifyItemChanged(adapterPosition);
                    CacheFileGroup parentGroup = cacheJunk.source;
                    parentGroup.updateCheckState();
                    adapter.notifyItemChanged(0);
                    adapter.changeCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
