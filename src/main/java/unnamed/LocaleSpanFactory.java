package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;

/** Turns a text style's locale list into the platform span that marks a range with those locales. */
public final class LocaleSpanFactory {
    public static final LocaleSpanFactory INSTANCE = new LocaleSpanFactory();

    private LocaleSpanFactory() {
    }

    public Object createSpan(LocaleListValue localeList) {
        int size = localeList.items.size();
        Locale[] locales = new Locale[size];
        for (int i = 0; i < size; i++) {
            locales[i] = ((LocaleItem) localeList.items.get(i)).platformLocale.locale;
        }
        return new LocaleSpan(new LocaleList(locales));
    }
}
