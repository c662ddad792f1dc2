package unnamed;

import java.util.List;

/** The locales of a text style, in priority order (LocaleItem values). */
public final class LocaleListValue {
    public final List items;

    public LocaleListValue(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListValue && items.equals(((LocaleListValue) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + items + ")";
    }
}
