/*
 * A task, run as a no-argument function, that does one of two jobs chosen by kind, which each
 * constructor fixes. Kind 0 strips the internal storage path from each entry's path and finds
 * folders under /Android/data that more than 50 of those paths fall under. It keeps only the
 * deepest of those folders and adds each writable one to the excluded folders in preferences,
 * stopping early once the fragment's loadId no longer matches the id the task was built with. Any
 * other kind totals file counts and sizes over a list of properties and posts both to the UI
 * thread.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;


import kotlin.Unit;
import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public final class FolderScanTask implements Function0 {
    /**
     * 0 selects the folder scan. Every other value, set to 1 by the second constructor, runs the
     * totals branch.
     */
    public final byte kind;
    /**
     * In the folder scan this is the load id checked against the fragment. In the totals branch it
     * is a preset file count, where 0 means the count is computed here.
     */
    public final int id;
    public final ArrayList paths;
    public final Context context;
    /**
     * Holds the FolderPickerFragment or the PropertiesDialog, and invoke casts it back according
     * to kind.
     */
    public final Object callback;

    public FolderScanTask(int id, FolderPickerFragment fragment, Context context, ArrayList paths) {
        this.kind = (byte) 0;
        this.context = context;
        this.paths = paths;
        this.id = id;
        this.callback = fragment;
    }

    public FolderScanTask(int id, ArrayList paths, FragmentActivity hostActivity, PropertiesDialog messageHelper) {
        this.kind = (byte) 1;
        this.id = id;
        this.paths = paths;
        this.context = hostActivity;
        this.callback = messageHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                ArrayList paths = this.paths;
                int loadId = this.id;
                FolderPickerFragment fragment = (FolderPickerFragment) this.callback;
                Unit unit = Unit.INSTANCE;
                try {
                    String internalStoragePath = AppHelper.getInternalStoragePath(context);
                    ArrayList visited = new ArrayList();
                    ArrayList candidates = new ArrayList();
                    // Each entry's path loses the internal storage prefix. A path that does not
                    // start with that prefix stays unchanged.
                    ArrayList relativePaths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(paths, 10));
                    for (Object next : paths) {
                        AdRequestConfig2 entry = (AdRequestConfig2) next;
                        relativePaths.add(kotlin.text.StringsKt.removePrefix(entry.path, internalStoragePath));
                    }
                    ArrayList relativeCopy = new ArrayList(relativePaths);
                    // collect folder prefixes under /Android/data that more than 50 paths start with
                    for (Object relativePath : relativeCopy) {
                        // The prefix grows one segment at a time, each followed by a slash. For
                        // "/Android/data/app/x" the split gives "", "Android", "data", "app" and
                        // "x", so the prefixes are "/", "/Android/", "/Android/data/",
                        // "/Android/data/app/" and "/Android/data/app/x/".
                        String prefix = "";
                        for (Object segment : kotlin.text.StringsKt.split((String) relativePath, new String[]{"/"}, false, 0)) {
                            prefix = prefix + segment + "/";
                            // The visited list makes each prefix counted only once, since every
                            // count scans all paths.
                            if (!visited.contains(prefix)) {
                                int matchCount = 0;
                                if (!relativeCopy.isEmpty()) {
                                    for (Object other : relativeCopy) {
                                        if (kotlin.text.StringsKt.startsWith((String) other, prefix, false)) {
                                            matchCount++;
                                            if (matchCount < 0) {
                                                throw new ArithmeticException("Count overflow has happened.");
                                            }
                                        }
                                    }
                                }
                                // The count must be strictly above 50, and the /Android/data test
                                // ignores case.
                                if (matchCount > 50 && kotlin.text.StringsKt.startsWith(prefix, "/Android/data", true)) {
                                    candidates.add(prefix);
                                }
                            }
                            visited.add(prefix);
                        }
                    }
                    // drop "/" and every candidate that has a deeper candidate below it
                    ArrayList toRemove = new ArrayList();
                    for (Object next : candidates) {
                        String candidate = (String) next;
                        // "/" is marked for removal outright. Any other candidate is marked only
                        // if another, different candidate starts with it.
                        boolean hasDeeper = AppUtils3.objectsEqual(candidate, "/");
                        if (!hasDeeper) {
                            for (Object other : candidates) {
                                String otherPath = (String) other;
                                // For example, "/Android/data/" is dropped when
                                // "/Android/data/app/" is also a candidate, so only the deepest
                                // folders remain.
                                if (!AppUtils3.objectsEqual(otherPath, candidate) && kotlin.text.StringsKt.startsWith(otherPath, candidate, false)) {
                                    hasDeeper = true;
                                    break;
                                }
                            }
                        }
                        if (hasDeeper) {
                            toRemove.add(next);
                        }
                    }
                    // Removal happens after the loop so that candidates is not changed while it is
                    // being iterated.
                    candidates.removeAll(toRemove);
                    String otgRealPath = MediaUtils2.getPrefs(context).getOtgRealPath();
                    for (Object next : candidates) {
                        String folder = (String) next;
                        // Checked before each folder, so a change of the fragment's loadId stops
                        // the remaining exclusions and returns at once.
                        if (loadId != fragment.loadId) {
                            return unit;
                        }
                        File file = new File(internalStoragePath + "/" + folder);
                        String absolutePath = file.getAbsolutePath();
                        // Only folders that pass the write check, made together with the stored
                        // OTG path, are excluded.
                        if (ExternalStorageHelper.canWriteFile(context, absolutePath, otgRealPath)) {
                            FolderPreferences prefs = MediaUtils2.getPrefs(context);
                            String excludedPath = file.getAbsolutePath();
                            prefs.excludeFolder(excludedPath);
                        }
                    }
                    return unit;
                } catch (Exception e) {
                    // any failure ends the scan without a result
                    return unit;
                }
            default:
                int count = this.id;
                ArrayList properties = this.paths;
                Activity activity = (FragmentActivity) this.context;
                PropertiesDialog messageHelper = (PropertiesDialog) this.callback;
                // A nonzero id is used as the count directly. Zero means the count is the sum of
                // getProperFileCount over every property.
                if (count == 0) {
                    ArrayList values = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(properties, 10));
                    for (Object next : properties) {
                        values.add(Integer.valueOf(((PropertyInfo) next).getProperFileCount(activity, false)));
                    }
                    for (Object value : values) {
                        count += ((Number) value).intValue();
                    }
                }
                ArrayList sizes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(properties, 10));
                for (Object next : properties) {
                    // Sizes are collected per property and then summed as longs before formatting.
                    sizes.add(Long.valueOf(((PropertyInfo) next).getProperSize(activity)));
                }
                // The total size is sent, formatted, together with the count.
                activity.runOnUiThread(new PropertiesUpdater(messageHelper, Preconditions4.INSTANCE.formatFileSize(kotlin.collections.CollectionsKt.sumOfLong(sizes)), count, (byte) 1));
                return Unit.INSTANCE;
        }
    }
}
