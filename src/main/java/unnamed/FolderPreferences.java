/*
 * Keeps gallery folder settings in the SharedPreferences held in the inherited second field, with
 * the inherited first field as the Context. Per-folder sort and group keys come from the folder
 * path lowercased with Locale.ROOT; excluded and pinned folders are string sets, and album covers
 * are one JSON string. Most reads fall back to a default when a key is missing or holds another
 * type, and the sort-order getters rewrite a stored value carrying bit 16384 or 32 to 1026.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FolderPreferences extends TypedHolder {
    public boolean initialized;
    /** The "Prefs" SharedPreferences (the same as second). */
    public final SharedPreferences prefs;
    /** Whether hidden media show: set from show_hidden_media / temporarily_show_hidden by MediaUtils2.getPrefs. */
    public boolean showHidden;

    /**
     * Locale.ROOT keeps the key the same in every device language, so "DCIM" and "dcim" both map
     * to sort_folder_dcim.
     */
    public static String sortKey(String folder) {
        String lowerCase = folder.toLowerCase(Locale.ROOT);
        return "sort_folder_".concat(lowerCase);
    }

    public static String getFolderSortKey(String folder) {
        return sortKey(folder);
    }

    /** Whether the vault is still recovering its private files (the stored isRecoveryPrivate flag). */
    public final boolean isRecoveringPrivate() {
        return isRecoveryPrivate();
    }

    /** The SharedPreferences this holder writes to (second). */
    public final SharedPreferences getSharedPrefs() {
        return (SharedPreferences) this.second;
    }

    /**
     * This and the next two methods pass straight through to the inherited getBoolean and
     * putBoolean.
     */
    public final boolean getBoolean2(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public final boolean readBoolean(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public final void writeBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** The app's next return to the front shows no lock screen: an activity of the app is about to open. */
    public final void skipNextLock() {
        applock.lockapps.fingerprint.password.locker.base.LockApplication.skipLock = true;
    }

    public final int getInt2(String key, int defValue) {
        return getInt(key, defValue);
    }

    public final void putInt2(int value, String key) {
        putInt(value, key);
    }

    public final void saveInt(int value, String key) {
        putInt(value, key);
    }

    public final void putStringSet2(String key, HashSet value) {
        putStringSet(key, value);
    }
    /**
     * Adds one folder to the excluded_folders set; an empty path adds nothing.
     */
    public final void excludeFolder(String str) {
        HashSet hashSet = new HashSet(Arrays.asList(str));
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        // Copied into a new set because a set returned by getStringSet must not be changed in
        // place.
        HashSet hashSet2 = new HashSet(Objects.requireNonNull(sharedPreferences.getStringSet("excluded_folders", new HashSet())));
        hashSet2.addAll(hashSet);
        ArrayList arrayList = new ArrayList();
        for (Object obj : hashSet2) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        HashSet hashSet3 = kotlin.collections.CollectionsKt.toHashSet(arrayList);
        sharedPreferences.edit().remove("excluded_folders").putStringSet("excluded_folders", hashSet3).apply();
    }
    /**
     * Unions the given paths with the stored pins, drops empty strings and stores the result; e.g.
     * stored {"/a"} plus {"recycle_bin", ""} gives {"/a", "recycle_bin"}.
     */
    public final void pinFolders(HashSet hashSet) {
        HashSet hashSet2 = new HashSet(getPinnedFolders());
        hashSet2.addAll(hashSet);
        ArrayList arrayList = new ArrayList();
        for (Object obj : hashSet2) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        putStringSet2("pinned_folders", kotlin.collections.CollectionsKt.toHashSet(arrayList));
        // Pinning the recycle bin turns off showing it last; unpinFolders turns it back on.
        if (hashSet.contains("recycle_bin")) {
            putBoolean("show_recycle_bin_last", false);
        }
    }
    public final boolean allowZoomingImages() {
        return getBoolean2("allow_zooming_images", true);
    }
    public final int getDirectorySortOrder() {
        return getInt2("directory_sort_order", 1026);
    }
    /**
     * Returns the stored ever_shown_folders set, or, when it is absent or unreadable, the defaults
     * built here: internal storage, DCIM, Downloads, Pictures and Pictures/Screenshots. The result
     * may be the stored instance, so getShownFolders copies it.
     */
    public final Set getDefaultFolders() {
        Context context = (Context) this.first;
        String empty = "";
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        Set folders;
        HashSet hashSet;
        try {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The storage path is only computed when no internal_storage_path is stored, since
            // getString ignores its default otherwise.
            String defaultPath = sharedPreferences.contains("internal_storage_path") ? "" : StorageUtils.getInternalStoragePath(context);
            String[] strArr = new String[5];
            strArr[0] = sharedPreferences.getString("internal_storage_path", defaultPath);
            strArr[1] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            strArr[2] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            strArr[3] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            strArr[4] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                    + "/Screenshots";
            hashSet = new HashSet(MapSizing.mapCapacity(5));
            folders = hashSet;
            java.util.Collections.addAll(hashSet, strArr);
        } catch (Exception unused) {
            String defaultPath = !sharedPreferences.contains("internal_storage_path") ? StorageUtils.getInternalStoragePath(context) : empty;
            String[] strArr = {sharedPreferences.getString("internal_storage_path", defaultPath)};
            hashSet = new HashSet(MapSizing.mapCapacity(1));
            folders = hashSet;
            java.util.Collections.addAll(hashSet, strArr);
        }
        // A value of another type under this key makes getStringSet throw, and the defaults built
        // above are returned.
        try {
            folders = sharedPreferences.getStringSet("ever_shown_folders", folders);
        } catch (Exception unused2) {
        }
        return folders;
    }
    /**
     * Picks a folder's sort order from its own sort_folder_ key, else the global sort_order, else
     * the default_sorting resource; any value carrying bit 16384 or 32 is replaced by 1026.
     */
    public final int getSortOrder(String str) {
        String sortKey = sortKey(str);
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        int i = sharedPreferences.getInt("sort_order", ((Context) this.first).getResources().getInteger(R.integer.default_sorting));
        int i2 = i;
        // A flagged global value is rewritten first, so a folder without its own key falls back to
        // 1026 rather than the flagged value.
        if ((i & 16384) != 0 || (i & 32) != 0) {
            putInt2(1026, "sort_order");
            i2 = 1026;
        }
        // A folder key holding another type throws here and leaves the global value in place.
        try {
            i2 = sharedPreferences.getInt(sortKey, i2);
        } catch (Exception unused) {
        }
        boolean z = false;
        if ((i2 & 16384) != 0) {
            z = true;
        }
        // E.g. sort_folder_dcim holding 16386 has bit 16384 set: the key is rewritten to 1026 and
        // 1026 returned. For an empty folder name the global sort_order is rewritten instead.
        if (z || (i2 & 32) != 0) {
            if (sharedPreferences.contains(sortKey(str))) {
                if (str.isEmpty()) {
                    putInt2(1026, "sort_order");
                } else {
                    putInt2(1026, sortKey(str));
                }
            }
            i2 = 1026;
        }
        return i2;
    }
    /**
     * Reads the folder's own group_folder_ key, falling back to group_by and then to 1. With
     * bit 32 set, outside show_all, 33 is subtracted: 35 becomes 2.
     */
    public final int getGroupBy(String str) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        String groupKey = "group_folder_".concat(str.toLowerCase(Locale.ROOT));
        int i = 1;
        try {
            i = sharedPreferences.getInt("group_by", 1);
        } catch (Exception unused) {
        }
        try {
            i = sharedPreferences.getInt(groupKey, i);
        } catch (Exception unused2) {
        }
        return (str.equals("show_all") || (i & 32) == 0) ? i : i - 33;
    }
    /**
     * Returns the stored set itself when present, so callers copy it before changing it, as
     * pinFolders and unpinFolders do; a read error gives a new empty set.
     */
    public final Set getPinnedFolders() {
        HashSet hashSet = new HashSet();
        try {
            Set<String> stringSet = ((SharedPreferences) this.second).getStringSet("pinned_folders", hashSet);
            return stringSet;
        } catch (Exception unused) {
            return hashSet;
        }
    }
    /** The folders ever shown (see getDefaultFolders), as a new set that the caller may change. */
    public final HashSet getShownFolders() {
        return new HashSet(getDefaultFolders());
    }

    /**
     * Unlike getSortOrder, only bit 16384 triggers the reset: 16386 is rewritten to 1026, while 34
     * is returned as stored.
     */
    public final int getPrivateDirectorySortOrder() {
        int i = getInt2("private_directory_sort_order", 1026);
        int i2 = i;
        if ((i & 16384) != 0) {
            putInt2(1026, "private_directory_sort_order");
            i2 = 1026;
        }
        return i2;
    }
    /**
     * Parses album_covers, a JSON array of objects with path and tmb, into AlbumCover entries; a
     * missing or empty value gives an empty list, and a parse error is reported while the covers
     * read before it are kept.
     */
    public final ArrayList getAlbumCovers() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        String covers = "";
        String stored = "";
        try {
            stored = sharedPreferences.getString("album_covers", "");
        } catch (Exception unused) {
        }
        if (TextUtils.isEmpty(stored)) {
            return new ArrayList(1);
        }
        ArrayList arrayList2 = new ArrayList();
        try {
            try {
                covers = sharedPreferences.getString("album_covers", "");
            } catch (Exception unused) {
            }
            JSONArray jSONArray = new JSONArray(Objects.requireNonNull(covers));
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String optString = jSONObject.optString("path");
                // optString yields an empty string for a missing key, so [{"path":"/a"}] gives one
                // cover with an empty tmb.
                String optString2 = jSONObject.optString("tmb");
                arrayList2.add(new AlbumCover(optString, optString2));
            }
            return arrayList2;
        } catch (Exception e) {
            e.printStackTrace();
            ConfigUtils.reportException(e);
            return arrayList2;
        }
    }
    /**
     * Removes the given paths from the pins; unlike pinFolders it does not filter out empty
     * strings.
     */
    public final void unpinFolders(HashSet hashSet) {
        HashSet hashSet2 = new HashSet(getPinnedFolders());
        hashSet2.removeAll(hashSet);
        putStringSet2("pinned_folders", hashSet2);
        if (hashSet.contains("recycle_bin")) {
            putBoolean("show_recycle_bin_last", true);
        }
    }
    public final void markFirstImportHintShown() {
        putBoolean("should_show_first_import_hint", false);
    }
    /**
     * prefs aliases the inherited second field as it stands once the superclass constructor has
     * run.
     */
    public FolderPreferences(Context context, byte b) {
        super(context, b);
        this.prefs = (SharedPreferences) this.second;
    }
}
