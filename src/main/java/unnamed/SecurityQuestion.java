/*
 * Lists the selectable security questions, each pairing a stable key with a title string resource
 * id.
 */
package unnamed;

public enum SecurityQuestion {
    FAVORITE_COLOR("favorite_color", 2131887275),
    PAT_NAME("pat_name", 2131887278),
    LUCKY_NUMBER("lucky_number", 2131887277),
    CUSTOM_QUESTION("custom_question", 2131886394);
    
    public final String key;
    public final int titleResId;

    /**
     * Mutable and not set by the constructor, so it starts as null.
     */
    public String displayText;

    SecurityQuestion(String str, int i) {
        this.key = str;
        this.titleResId = i;
    }
}
