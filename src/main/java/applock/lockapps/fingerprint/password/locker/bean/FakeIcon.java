/*
 * Describes one disguise icon choice: a label, drawable id, category and selection flags, plus a
 * display name resolved from string resources when the object is built. The category drives both
 * the shown name and the resource returned by getCategoryName, with Default mapped to the app's
 * own name.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import applock.lockapps.fingerprint.password.locker.R;

import java.io.Serializable;

import unnamed.LauncherAppsCache;

public class FakeIcon implements Serializable{
    private String label;
    private int iconId;
    private Category category;
    private boolean isSelected;
    private boolean isCategory;
    private String appName;

    /**
     * category is assigned before the branch because getCategoryName reads it; a Calculator icon
     * gets the calculator string as appName, while Default gets R.string.app_name rather than
     * default_text.
     */
    public FakeIcon(String label, Category category, int iconId) {
        this.label = label;
        this.category = category;
        if (this.category == Category.Default) {
            appName = LauncherAppsCache.getStringResource(R.string.app_name);
        } else {
            appName = LauncherAppsCache.getStringResource(getCategoryName());
        }
        this.iconId = iconId;
    }

    /**
     * Returns the stored appName field, as set by the constructor or setAppName.
     */
    public String getAppName() {
       return appName;
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Returns a resource id; a null category, like Default, falls through to
     * R.string.default_text.
     */
    public int getCategoryName() {
        if (category == Category.Default) {
            return R.string.default_text;
        } else if (category == Category.Calculator) {
            return R.string.calculator;
        } else if (category == Category.Browser) {
            return R.string.browser;
        }

        return R.string.default_text;
    }

    public int getIconId() {
        return iconId;
    }

    public String getLabel() {
        return label;
    }

    public boolean isCategory() {
        return isCategory;
    }

    public boolean isDefault() {
        return category == Category.Default;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Changes only the category; appName keeps the text chosen in the constructor unless
     * setAppName is also called.
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * This overload sets the isCategory flag, not the category enum.
     */
    public void setCategory(boolean category) {
        isCategory = category;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public enum Category {
        Default,
        Calculator,
        Browser
    }
}
