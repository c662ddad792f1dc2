package unnamed;

import java.io.Serializable;

/**
 * Serializable holder for one theme's settings. All fields are public and mutable, and only the
 * String constructor or the no-arg one set themePath.
 */
public final class ThemeInfo implements Serializable {
    public int extendInt1;
    public int extendInt2;
    public int extendInt3;
    public String extendStr1;
    public String extendStr2;
    public String extendStr3;
    public boolean isColorTheme;
    public boolean isEmojiTheme;
    public boolean isLiveTheme;
    public boolean isLocal;
    public int normalResId;
    public int opacity;
    public int selectedResId;
    public String themePath;
    public String themeSize;
    /**
     * Starts at -1, unlike the other int fields, which default to 0.
     */
    public int bgResId = -1;
    public String md5 = null;
    public String category;
    public String originalPath = null;
    public boolean isUnlock = false;
    public boolean isDark;
    public String customTag = null;
    public long downloadTime = 0;
    public int blur = 0;

    // Catalogue members: ConfigUtils.parseThemeList builds one ThemeInfo per catalogue entry and
    // looks it up by key in new_theme_info. They are not stored in the table.
    public String id;
    public String name;
    public String label;
    /** Catalogue group (category tab) of the entry. */
    public String group;
    /** Address of the entry in the catalogue. */
    public String key;
    public String sortKey;
    public boolean isNew;
    public String imageUrl;
    public String previewUrl;
    public String thumbUrl;
    public String downloadUrl;
    /** The preview comes from imageUrl rather than from name. */
    public boolean fromUrl;
    /** Where the theme was chosen from. */
    public String source;
    public String type;
    public int styleId;
    public String styleName;
    public boolean isBuiltIn;
    public boolean isCustom;
    /** The color of a custom color theme. */
    public String customColor;
    /** Entries of the theme category list: a header row, or a theme card with its texts and background. */
    public boolean header;
    public boolean theme;
    public String title;
    public String subtitle;
    public String description;
    public int backgroundRes;
    public boolean isDynamic;
    public boolean isLocked;
    public boolean selected;
    /** The entry shows its "new" mark until it was opened once. */
    public boolean checkSelected;
    /** The detail screen shows name and both detail lines. */
    public boolean hasDetail;
    public String detailPrimary;
    public String detailSecondary;

    public ThemeInfo(String themePath) {
        this.themePath = themePath;
    }

    public ThemeInfo() {
        // An empty string rather than null, so themePath is non-null after this constructor.
        this.themePath = "";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemeInfo{themePath='");
        sb.append(this.themePath);
        sb.append("', bgResId=");
        sb.append(this.bgResId);
        sb.append(", md5='");
        sb.append(this.md5);
        sb.append("', category='");
        sb.append(this.category);
        sb.append("', originalPath='");
        sb.append(this.originalPath);
        sb.append("', isLocal=");
        sb.append(this.isLocal);
        sb.append(", isUnlock=");
        sb.append(this.isUnlock);
        sb.append(", themeSize='");
        sb.append(this.themeSize);
        sb.append("', isColorTheme=");
        sb.append(this.isColorTheme);
        sb.append(", isEmojiTheme=");
        sb.append(this.isEmojiTheme);
        sb.append(", isLiveTheme=");
        sb.append(this.isLiveTheme);
        sb.append(", selectedResId=");
        sb.append(this.selectedResId);
        sb.append(", normalResId=");
        sb.append(this.normalResId);
        sb.append(", downloadTime=");
        sb.append(this.downloadTime);
        sb.append(", blur=");
        sb.append(this.blur);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", extendStr1='");
        sb.append(this.extendStr1);
        sb.append("', extendStr2='");
        sb.append(this.extendStr2);
        sb.append("', extendStr3='");
        sb.append(this.extendStr3);
        sb.append("', extendInt1=");
        sb.append(this.extendInt1);
        sb.append(", extendInt2=");
        sb.append(this.extendInt2);
        sb.append(", extendInt3=");
        return StringFormatter.appendAndBuild(sb, this.extendInt3, '}');
    }
}
