/*
 * Holds one java.util.Locale and takes equality and hash code from it, while its text form is the
 * BCP 47 language tag.
 */
package unnamed;

import java.util.Locale;

/** A platform locale as the text styling code keeps it. */
public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }

    public String toLanguageTag() {
        return locale.toLanguageTag();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleWrapper && locale.equals(((LocaleWrapper) other).locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }

    @Override
    public String toString() {
        // For example, language en with country US prints as en-US, not as Locale.toString's
        // en_US.
        return toLanguageTag();
    }
}
