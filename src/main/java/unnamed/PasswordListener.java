package unnamed;

/**
 * Hears the rows of the password-type menu (PasswordTypePopup). The method names are historical:
 * onSetPasswordClicked is the 4-digit PIN row, onSetPatternClicked the 6-digit PIN row,
 * onSetPinClicked the pattern row and onSetKnockClicked the knock-code row.
 */
public interface PasswordListener {
    void onSetPasswordClicked();

    void onSetPatternClicked();

    void onSetPinClicked();

    void onSetKnockClicked();
}
