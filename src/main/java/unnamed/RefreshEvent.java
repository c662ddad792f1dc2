package unnamed;

/**
 * Posted on the event bus when vault content changed, so the folder list, a folder's files and
 * the recycle bin reload. A bare event asks for a reload when the screen is next shown;
 * refreshFolders asks the folder list to reload at once.
 */
public final class RefreshEvent {
    /** The folders changed (created, renamed, restored from a backup). */
    public boolean refreshFolders;
    /** The files changed. */
    public boolean refreshMedia;
    /** The vault was rebuilt from nothing (no database, no backup). */
    public boolean reset;
    /** Posted by the recovery on the first run after an install. */
    public boolean firstInstall;
    /** The folder list may show the first-import hint. */
    public boolean showHint;
    /** Who posted the event, kept by the folder list for its logs. */
    public String source = "";
    /** Recycle-bin entries with this trash id left the bin; 0 for none. */
    public long trashId;
    /** The folder all hidden files came from, when they came from one. */
    public String folderPath;
}
