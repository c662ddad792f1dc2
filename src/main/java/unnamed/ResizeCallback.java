package unnamed;

/** Told when the soft keyboard is hidden (CusEditText's back key), so the screen can resize or relayout. */
public interface ResizeCallback {
    void onKeyBoardHide();
}
