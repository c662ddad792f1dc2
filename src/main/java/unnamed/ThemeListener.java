package unnamed;

/** Marks a listener of theme changes (downloads, applied themes). */
public interface ThemeListener {
}
