package unnamed;

import java.util.Map;

/** Plan B texts of a remotely configured plan: for each language code, its list of texts. */
public final class LanguageMap {
    public final Map texts;

    public LanguageMap(Map texts) {
        this.texts = texts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LanguageMap && texts.equals(((LanguageMap) other).texts);
    }

    @Override
    public int hashCode() {
        return texts.hashCode();
    }
}
