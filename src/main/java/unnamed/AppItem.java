/*
 * Holds one installed app's state for a list: its package name, display label, category, group
 * list and flags such as pinned, hidden, locked or blocked. Sorting goes through compareTo. It
 * orders items by category, then puts pinned items first, then compares labels with all whitespace
 * removed and letters upper-cased. Equality and hashing rest only on packageName, so two items
 * with the same package match in sets and maps.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class AppItem implements Serializable, Comparable {
    public boolean blocked;
    public AppCategory category;
    public boolean favorite;
    public ArrayList groups;
    public boolean hidden;
    public long installTime;
    public boolean isSystemApp;
    public String label;
    public boolean locked;
    public String packageName;
    public boolean pinned;
    public String searchKey;

    public AppItem(String packageName) {
        this.packageName = packageName;
    }

    public AppItem() {
    }

    /**
     * Each tie passes to the next key. Pinned maps to "A" and unpinned to "B", so pinned items
     * come first within a category. Example: two unpinned items in one category labelled "my app"
     * and "MyApp" both reduce to "MYAPP" and compare as 0. Any exception, such as a null category
     * on either side, is caught and also yields 0.
     */
    public final int compareByName(AppItem appItem) {
        try {
            int compareTo = this.category.compareTo(appItem.category);
            if (compareTo == 0) {
                String otherRank = "B";
                String thisRank = this.pinned ? "A" : "B";
                if (appItem.pinned) {
                    otherRank = "A";
                }
                compareTo = thisRank.compareTo(otherRank);
                if (compareTo == 0) {
                    // A label that contains Chinese characters is compared by the string
                    // AppUtils.toPinyin returns for it, not by its raw characters.
                    String label = getLabel();
                    if (CoroutineUtils.containsChinese(getLabel())) {
                        label = AppUtils.toPinyin(getLabel());
                    }
                    String label2 = appItem.getLabel();
                    if (CoroutineUtils.containsChinese(appItem.getLabel())) {
                        label2 = AppUtils.toPinyin(appItem.getLabel());
                    }
                    return label.replaceAll("\\s*", "").toUpperCase().compareTo(label2.replaceAll("\\s*", "").toUpperCase());
                }
            }
            return compareTo;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Creates the list on first use and skips a group already present by equals, so each group is
     * stored at most once.
     */
    public final void addGroup(AppCategory group) {
        if (this.groups == null) {
            this.groups = new ArrayList();
        }
        if (this.groups.contains(group)) {
            return;
        }
        this.groups.add(group);
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast happens outside compareByName's try block, so a non-AppItem argument throws
        // ClassCastException instead of returning 0.
        return compareByName((AppItem) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof AppItem) {
            AppItem appItem = (AppItem) obj;
            // An item with a null or empty packageName is never equal to anything, not even to
            // itself.
            if (TextUtils.isEmpty(this.packageName)) {
                return false;
            }
            return this.packageName.equals(appItem.packageName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.packageName == null ? 0 : this.packageName.hashCode();
    }

    /**
     * Checks the category against six fixed values, each with its own resource id. Any other
     * category, including null, falls through to the final id.
     */
    public final int getCategoryTitleRes() {
        if (this.category == AppCategory.Hot) {
            return 2131886547;
        }
        if (this.category == AppCategory.System) {
            return 2131887364;
        }
        if (this.category == AppCategory.Social) {
            return 2131887335;
        }
        if (this.category == AppCategory.Payment) {
            return 2131887123;
        }
        if (this.category == AppCategory.Player) {
            return 2131886398;
        }
        return this.category == AppCategory.Games ? 2131886649 : 2131886651;
    }

    public final String getLabel() {
        // Never returns null, because a null label becomes the empty string, so compareByName can
        // call string methods on it directly.
        return TextUtils.isEmpty(this.label) ? "" : this.label;
    }

    /**
     * True for two fixed platform package names or for either package matched by the two checks
     * below.
     */
    public final boolean isProtected() {
        return "com.android.settings".equals(this.packageName) || "com.android.vending".equals(this.packageName) || isRecentProtected() || isUninstallProtected();
    }

    public final boolean isRecentProtected() {
        return TextUtils.equals(this.packageName, "com.zennolix.prevent.recent");
    }

    public final boolean isUninstallProtected() {
        return TextUtils.equals(this.packageName, "com.zennolix.prevent.uninstall");
    }
}
