/*
 * Implements MenuItem as a holder of fields: each setter stores its value and returns this for
 * chaining, each getter reads it back, and the four boolean states are bits of flags that setters
 * change one at a time, leaving the rest. Icon tint is reapplied by every setter of icon, tint
 * list or tint mode, so these may be called in any order. Operations that attach action views or
 * providers throw UnsupportedOperationException, and their getters return null or false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A lone menu item that stands for a toolbar button (such as its navigation button) when the click is
 * handed to a window callback as a menu item selection. It has no sub menu and no action view.
 * flags: 1 checkable, 2 checked, 4 exclusive, 8 hidden, 16 enabled.
 */
public final class MenuBuilder implements MenuItem {
    /**
     * Needed only by setTitle(int) and setIcon(int), which resolve resources through it; with it
     * unset they throw NullPointerException.
     */
    public Context context;
    public int id;
    public int groupId;
    public int order;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Intent intent;
    public char shortcutNumericChar;
    public int shortcutNumericModifiers;
    public char shortcutAlphabeticChar;
    public int shortcutAlphabeticModifiers;
    public Drawable icon;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    /**
     * A new item has flags 0, which reads as not checkable, unchecked, visible and disabled, since
     * visibility is the absence of bit 8 while enabled needs bit 16 set. Bit 4 is not touched by
     * any method here.
     */
    public int flags;
    public OnMenuItemClickListener clickListener;

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        this.title = context.getResources().getString(title);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        return this;
    }

    /**
     * Falls back to the full title, so with only setTitle("Back") called this returns "Back".
     */
    @Override
    public CharSequence getTitleCondensed() {
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        this.icon = context.getDrawable(iconRes);
        applyIconTint();
        return this;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setIconTintList(ColorStateList tint) {
        this.iconTintList = tint;
        this.hasIconTint = true;
        applyIconTint();
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return iconTintList;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        this.iconTintMode = tintMode;
        this.hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return iconTintMode;
    }

    /**
     * Does nothing until a tint list or mode has been set at least once; a null icon is skipped
     * and gets tinted when an icon arrives later. mutate() comes first so the tint is not shared
     * with other drawables made from the same resource, and the mutated drawable replaces icon so
     * getIcon returns the tinted one.
     */
    private void applyIconTint() {
        if (icon != null && (hasIconTint || hasIconTintMode)) {
            icon = icon.mutate();
            if (hasIconTint) {
                icon.setTintList(iconTintList);
            }
            if (hasIconTintMode) {
                icon.setTintMode(iconTintMode);
            }
        }
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /**
     * The letter is stored lower case, so setShortcut('1', 'S') keeps '1' and 's'; no method here
     * changes the modifier fields, which stay 0 unless set directly.
     */
    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        this.shortcutNumericChar = numericChar;
        this.shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        this.shortcutNumericChar = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return shortcutNumericChar;
    }

    @Override
    public int getNumericModifiers() {
        return shortcutNumericModifiers;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        this.shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return shortcutAlphabeticChar;
    }

    @Override
    public int getAlphabeticModifiers() {
        return shortcutAlphabeticModifiers;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // Clears bit 1 and sets it again from the argument, leaving the other bits: with flags 18
        // (checked and enabled), setCheckable(true) gives 19 and setCheckable(false) gives 18.
        flags = (flags & ~1) | (checkable ? 1 : 0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return (flags & 1) != 0;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        flags = (flags & ~2) | (checked ? 2 : 0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return (flags & 2) != 0;
    }

    @Override
    public MenuItem setVisible(boolean shown) {
        // The bit is inverted because it marks the hidden state: setVisible(false) sets 8,
        // setVisible(true) clears it.
        flags = (flags & ~8) | (shown ? 0 : 8);
        return this;
    }

    @Override
    public boolean isVisible() {
        return (flags & 8) == 0;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        // Enabled, unlike visible, is stored directly: setEnabled(true) on flags 0 gives 16.
        flags = (flags & ~16) | (enabled ? 16 : 0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return (flags & 16) != 0;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /** The item is shown in no action bar, so how it would be shown there is not kept. */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    /** As setShowAsAction. */
    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        // Attaching a view fails with UnsupportedOperationException; expanding and collapsing
        // return false instead, as there is no view to show.
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }
}
