/*
 * Holds an immutable playlist description built from several item lists, and derives from the
 * first five of them one ordered list of distinct URIs. withItems builds a narrowed copy that
 * keeps only the items picked by a list of TrackKey entries. In that copy, groups 0, 1 and 2
 * select from the first, third and fourth lists, and the second and fifth lists are emptied.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlaylistInfo extends PlaylistBase {
    public static final PlaylistInfo EMPTY;
    public final Entry2 extra;
    public final List firstItems;
    public final List fifthItems;
    public final List fourthItems;
    public final Map mapping;
    public final List optionalItems;
    public final List secondItems;
    public final List tags;
    public final List thirdItems;
    public final List uris;

    static {
        List list = Collections.EMPTY_LIST;
        // EMPTY shares one empty list and map in every slot and has a null extra, so its URI list
        // is empty too.
        EMPTY = new PlaylistInfo("", list, list, list, list, list, list, null, list, false, Collections.EMPTY_MAP, list);
    }

    public PlaylistInfo(String str, List list, List list2, List list3, List list4, List list5, List list6, Entry2 format, List list7, boolean z, Map map, List list8) {
        super(str, list, z);
        // URIs are gathered list by list, starting with the first list; a URI already present is
        // skipped, so the order of first appearance is kept. Because contains scans the list, the
        // cost grows quadratically with the number of URIs.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list2.size(); i++) {
            // The first list must hold VariantEntry objects and the next four RenditionEntry
            // objects; any other element type throws ClassCastException.
            Uri uri = ((VariantEntry) list2.get(i)).url;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUniqueUris(arrayList, list3);
        addUniqueUris(arrayList, list4);
        addUniqueUris(arrayList, list5);
        addUniqueUris(arrayList, list6);
        this.uris = Collections.unmodifiableList(arrayList);
        this.firstItems = Collections.unmodifiableList(list2);
        this.secondItems = Collections.unmodifiableList(list3);
        this.thirdItems = Collections.unmodifiableList(list4);
        this.fourthItems = Collections.unmodifiableList(list5);
        this.fifthItems = Collections.unmodifiableList(list6);
        this.extra = format;
        // Only optionalItems may be null; the other lists and the map are passed to
        // Collections.unmodifiable wrappers, which throw NullPointerException on null.
        this.optionalItems = list7 != null ? Collections.unmodifiableList(list7) : null;
        this.mapping = Collections.unmodifiableMap(map);
        this.tags = Collections.unmodifiableList(list8);
    }

    public static void addUniqueUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((RenditionEntry) list.get(i)).url;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    // Keeps the items whose position matches a key with the given group index.
    public static ArrayList selectByIndex(int i, List list, List list2) {
        // Output follows the order of list, not of the keys, and the break adds each item at most
        // once even if several keys name it. For example, group 1, list [a,b,c] and keys
        // (1,2),(0,0),(1,0) give [a,c].
        ArrayList arrayList = new ArrayList(list2.size());
        for (int i2 = 0; i2 < list.size(); i2++) {
            Object obj = list.get(i2);
            for (int i3 = 0; i3 < list2.size(); i3++) {
                TrackKey trackKey = (TrackKey) list2.get(i3);
                if (trackKey.groupIndex == i && trackKey.trackIndex == i2) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override // unnamed.PlaylistBase
    public final Object withItems(List list) {
        ArrayList selectByIndex = selectByIndex(0, this.firstItems, list);
        List emptyList = Collections.EMPTY_LIST;
        ArrayList selectByIndex2 = selectByIndex(1, this.thirdItems, list);
        ArrayList selectByIndex3 = selectByIndex(2, this.fourthItems, list);
        // The copy goes back through the constructor, so its URI list is recomputed and drops the
        // URIs of removed items.
        return new PlaylistInfo(this.baseUri, this.baseTags, selectByIndex, emptyList, selectByIndex2, selectByIndex3, emptyList, this.extra, this.optionalItems, this.independentSegments, this.mapping, this.tags);
    }
}
