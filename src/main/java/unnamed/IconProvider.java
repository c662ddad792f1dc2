package unnamed;

/** The drawable ids the app gives for its notifications: the small notification icon and the app icon. */
public interface IconProvider {
    int getNotificationIcon();

    int getAppIcon();

    /** The app's name, as its notifications show it. */
    String getName();
}
