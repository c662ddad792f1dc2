/*
 * Describes one app in a lock list: its package, display name, lock and system flags, category,
 * selection state and last unlock time. Instances sort by category in enum order, then locked
 * before unlocked, then by name, with Chinese names compared in pinyin. Equality looks at the
 * package name alone, so two entries for the same package count as equal whatever their other
 * fields hold.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import applock.lockapps.fingerprint.password.locker.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CoroutineUtils;

public class AppInfo implements Serializable, Comparable<AppInfo> {
    private String packageName;
    private String appName;
    private boolean isLocked;
    /**
     * Created on first use by addCategory or getCategories, so it stays null until one of them
     * runs; addCategory keeps it free of repeats.
     */
    private List<AppInfo.Category> categories;

    private boolean isSysApp;
    private AppInfo.Category category;
    private boolean isSelected;
    private boolean isCategory;

    private long unlockTime;

    public AppInfo() {

    }

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Enum values compare by identity, so contains blocks a repeat of the same constant; adding
     * Hot twice leaves one entry.
     */
    public void addCategory(Category category) {
        if (categories == null) {
            categories = new ArrayList<>();
        }

        if (!categories.contains(category)) {
            categories.add(category);
        }

    }

    @Override
    public int compareTo(AppInfo o) {
        // Enum compareTo follows declaration order, so Hot sorts before Social, then System, then
        // General.
        int compareRes = getCategory().compareTo(o.getCategory());
        if (compareRes == 0) {
            //Locked apps sort first
            String lockState = isLocked() ? "A" : "B";
            String oLockState = o.isLocked() ? "A" : "B";
            // "A" is less than "B", so a locked app gets a negative result against an unlocked one
            // in the same category.
            compareRes = lockState.compareTo(oLockState);
            if (compareRes == 0) {
                // Each name is passed through toPinyin only when it holds Chinese, and each side is
                // checked on its own.
                String appPinyin = getAppName();
                if (CoroutineUtils.containsChinese(getAppName())) {
                    appPinyin = AppUtils.toPinyin(getAppName());
                }
                String oPinyin = o.getAppName();
                if (CoroutineUtils.containsChinese(o.getAppName())) {
                    oPinyin = AppUtils.toPinyin(o.getAppName());
                }
                // String compareTo is case-sensitive, so with equal category and lock state an
                // uppercase name such as "Zoom" sorts before "apps".
                compareRes = appPinyin.compareTo(oPinyin);
            }

        }

        return compareRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof AppInfo)) {
            return false;
        }

        AppInfo o = (AppInfo) obj;
        return packageName.equals(o.packageName);
    }

    public String getAppName() {
        return appName;
    }

    public List<AppInfo.Category> getCategories() {
        if (categories == null) {
            categories = new ArrayList<>();
        }

        return categories;
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Returns a string resource id, not text; General and an unset category both fall through to
     * R.string.general.
     */
    public int getCategoryName() {
        int categoryName = R.string.general;
        if (category == Category.Hot) {
            categoryName = R.string.explore_tag_hot;
        } else if (category == Category.System) {
            categoryName = R.string.system;
        } else if (category == Category.Social) {
            categoryName = R.string.social;
        }

        return categoryName;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public boolean isCategory() {
        return isCategory;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setIsCategory(boolean isCategory) {
        this.isCategory = isCategory;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSysApp(boolean sysApp) {
        isSysApp = sysApp;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }


    /**
     * Declaration order here is the sort order compareTo uses.
     */
    public enum Category {
        Hot,
        Social,
        System,
        General
    }
}
