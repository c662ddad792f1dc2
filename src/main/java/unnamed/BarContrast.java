package unnamed;

/**
 * How a system bar chooses between its light and dark colour: DEFAULT follows the app's night
 * mode setting, AUTO the system's dark theme.
 */
public enum BarContrast {
    DEFAULT, AUTO
}
