/*
 * Plain mutable holder for a sort order and three display toggles.
 */
package unnamed;

public final class FilterSettings {
    public int sortOrder;
    public boolean showThumbnails;
    public boolean groupByType;
    public boolean showHiddenFiles;
}
