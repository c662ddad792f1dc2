package unnamed;

/** A comment metadata entry (id "COMM"): the language of its text, a description and the text. */
public final class LanguageAttribute extends AttributeEntry {
    public static final String ID = "COMM";

    public final String language;
    public final String description;
    public final String text;

    public LanguageAttribute(String language, String description, String text) {
        super(ID);
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
