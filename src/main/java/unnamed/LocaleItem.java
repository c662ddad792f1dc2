/*
 * Wraps one LocaleWrapper and takes equality, hash code and text from it, so two items are equal
 * only when their wrapped locales are equal.
 */
package unnamed;

/** One locale of a text style's locale list. */
public final class LocaleItem {
    public final LocaleWrapper platformLocale;

    public LocaleItem(LocaleWrapper platformLocale) {
        this.platformLocale = platformLocale;
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-LocaleItem argument fails the instanceof test and gives false.
        return other instanceof LocaleItem && platformLocale.equals(((LocaleItem) other).platformLocale);
    }

    @Override
    public int hashCode() {
        return platformLocale.hashCode();
    }

    @Override
    public String toString() {
        return platformLocale.toString();
    }
}
