/*
 * Small action object whose kind and value are fixed at construction. As an insets listener it
 * sets a view's bottom padding from the keyboard and navigation bar insets plus value. As a value
 * consumer it writes value as a mode: kinds 1 and 2 set the mode field on FirstOptions or
 * SecondOptions, and any other kind calls setMode on a ModeTarget.
 */
package unnamed;

import android.view.View;

import com.talvelor.browser.bookmark.dialog.BookmarkDialog;

public final class FlagSettingAction implements WindowInsetsListener3, ObjectConsumer, ValueConsumer {
    public final byte kind;
    public final int value;

    public FlagSettingAction(byte b, int i, Object obj, Object obj2, Object obj3) {
        this.kind = b;
        this.value = i;
    }

    public FlagSettingAction(int i, byte b) {
        this.kind = b;
        this.value = i;
    }

    @Override // unnamed.WindowInsetsListener3
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsetsCompat) {
        view.getClass();
        InsetsImplBase insetsImplBase = windowInsetsCompat.impl;
        int imeBottom = insetsImplBase.getInsets(8).bottom;
        int navBottom = insetsImplBase.getInsets(2).bottom;
        // Bottom padding follows the keyboard height above the navigation bar
        int padding = imeBottom > 0 ? imeBottom - navBottom + this.value : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
        // The insets are returned unchanged, so later listeners still see them.
        return windowInsetsCompat;
    }

    @Override // unnamed.ValueConsumer
    public void invoke(Object obj) {
        byte kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 1:
                FirstOptions firstOptions = (FirstOptions) obj;
                // A value of 1 also sets flagged; other values leave flagged as it was, so once
                // set it stays set.
                if (value == 1) {
                    firstOptions.flagged = true;
                }
                firstOptions.mode = value;
                return;
            case 2:
                SecondOptions secondOptions = (SecondOptions) obj;
                if (value == 1) {
                    secondOptions.flagged = true;
                }
                secondOptions.mode = value;
                return;
            default:
                ((ModeTarget) obj).setMode(value);
                return;
        }
    }
}
