package unnamed;

/** Result of the rewarded video that unlocks a theme on the theme preview. */
public interface ThemePurchaseListener {
    /** The video was watched: the theme is unlocked, or the unlock failed. */
    void showThemeDetails();

    /** The video closed without a result. */
    void dismissThemeDialogs();
}
