package unnamed;

/**
 * What the app currently shows as its launcher entry: its label, its launcher icon and the
 * matching notification icon (drawable resource ids).
 */
public interface LauncherInfoSource {
    String getDisplayName();

    int getStatusBarHeight();

    int getThemeStyle();
}
