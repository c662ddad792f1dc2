package unnamed;

/**
 * Told when the soft keyboard is hidden (CusEditText's back key), so the screen can resize or
 * relayout; the dialogs that take this role hide the navigation bar again. Implementers name the
 * call onKeyBoardHide, updateStatusBarStyle or applyStatusBarStyle: onKeyBoardHide leads to
 * updateStatusBarStyle and that to applyStatusBarStyle, so the call reaches the one overridden.
 */
public interface ResizeCallback {
    default void onKeyBoardHide() {
        updateStatusBarStyle();
    }

    default void updateStatusBarStyle() {
        applyStatusBarStyle();
    }

    default void applyStatusBarStyle() {
    }
}
