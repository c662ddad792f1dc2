package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes a theme's emoji resources (normal and selected) and its emoji flag to the stored row of
 * the theme (its themePath) in new_theme_info. Runs as a block on the database connection.
 */
public final class ThemeEmojiUpdate implements Function1 {
    public final int normalResId;
    public final int selectedResId;
    public final String themePath;
    public final boolean isEmojiTheme;

    public ThemeEmojiUpdate(int normalResId, int selectedResId, String themePath, boolean isEmojiTheme) {
        this.normalResId = normalResId;
        this.selectedResId = selectedResId;
        this.themePath = themePath;
        this.isEmojiTheme = isEmojiTheme;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).prepare(
                "UPDATE new_theme_info SET normalRes = ?, selectedRes = ?, isEmojiTheme = ? WHERE themePath = ?");
        try {
            statement.bindLong(1, normalResId);
            statement.bindLong(2, selectedResId);
            statement.bindLong(3, isEmojiTheme ? 1L : 0L);
            if (themePath == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, themePath);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
