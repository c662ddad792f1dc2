package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The files waiting to be imported into the private folder (shared from another app or picked),
 * with the flags of that flow; and, made by a scan holder, the set a folder scan selects and the
 * hand-over of its result.
 */
public final class SelectionHolder {
    public static final SelectionHolder INSTANCE = new SelectionHolder();
    public static final SelectionHolder instance = INSTANCE;

    /** Import flow switched on for a start without a password. */
    public static boolean enabled;
    /** Files were shared in and wait for a folder. */
    public static boolean hasPending;
    /** Only part of the shared streams could be read. */
    public static boolean partial;
    /** The private folder is opened once the lock screen is passed. */
    public static boolean privateFolderPending;
    /** The waiting files are moved instead of copied. */
    public static boolean moveMode;
    /** An import of the waiting files is running. */
    public static boolean importing;

    /** Paths of the waiting files; {@link #paths} and {@link #selectedSet} are the same list. */
    public final ArrayList items = new ArrayList();
    public final ArrayList paths = items;
    public final ArrayList selectedSet = items;

    /** The scan holder this selection reports to, or null for the import store. */
    public final MultiAdHolder owner;
    public final Set selected = new LinkedHashSet();

    private SelectionHolder() {
        this.owner = null;
    }

    public SelectionHolder(MultiAdHolder owner) {
        this.owner = owner;
    }

    /** Forgets the waiting files and the flags of the import flow. */
    public void clear() {
        items.clear();
        hasPending = false;
        partial = false;
        importing = false;
    }

    /** Forgets the waiting files and leaves move mode. */
    public void reset() {
        clear();
        moveMode = false;
    }

    /** Hands the scan result to the callback that started the scan. */
    public void complete(Set result, int done, int total, Throwable error, boolean cancelled) {
        selected.clear();
        selected.addAll(result);
        ((StartCallback) owner.first).onComplete(result, done, total, error, cancelled);
    }
}
