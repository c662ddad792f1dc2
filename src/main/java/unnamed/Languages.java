/*
 * Builds, once at class load, a fixed list of 36 selectable languages and records the device's
 * first preferred locale. Each entry pairs a name written in its own language with a code string
 * and a Locale. Two of the entries are also kept in their own fields, so other code can reach them
 * directly.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public abstract class Languages {
    /**
     * Assigned inside the array initializer, so indonesian and simplifiedChinese are the very same
     * objects that appear in all.
     */
    public static final MultiActionListener indonesian;
    public static final MultiActionListener simplifiedChinese;
    /**
     * Read once during class initialization. A later change to the device language is not seen
     * while this class stays loaded.
     */
    public static final Locale defaultLocale;
    /** The selectable languages, in the order below. */
    public static final ArrayList all;

    static {
        // The order here is the order of all. Entries built from constants such as Locale.ITALY,
        // GERMANY, KOREA or TAIWAN carry a country, while most others carry only a language.
        // Indonesian uses "in" with region "ID" and Hebrew uses "iw"; these are the older language
        // codes that Java's Locale works with.
        MultiActionListener[] languages = {
                new MultiActionListener("English", "en", Objects.requireNonNull(Locale.ENGLISH)),
                new MultiActionListener("Français", "fr", Objects.requireNonNull(Locale.FRENCH)),
                new MultiActionListener("Italiano", "it", Objects.requireNonNull(Locale.ITALY)),
                new MultiActionListener("Deutsch", "de", Objects.requireNonNull(Locale.GERMANY)),
                new MultiActionListener("Español", "es", new Locale("es")),
                new MultiActionListener("Русский", "ru", new Locale("ru")),
                new MultiActionListener("Português", "pt", new Locale("pt")),
                new MultiActionListener("Nederlands", "nl", new Locale("nl")),
                new MultiActionListener("Svenska", "sv", new Locale("sv")),
                new MultiActionListener("Polski", "pl", new Locale("pl")),
                new MultiActionListener("日本語", "ja", new Locale("ja")),
                new MultiActionListener("한국어", "ko", Objects.requireNonNull(Locale.KOREA)),
                new MultiActionListener("Türkçe", "tr", new Locale("tr")),
                new MultiActionListener("Dansk", "da", new Locale("da")),
                new MultiActionListener("العربية", "ar", new Locale("ar")),
                indonesian = new MultiActionListener("Indonesia", "in_ID", new Locale("in", "ID")),
                new MultiActionListener("فارسی", "fa", new Locale("fa")),
                simplifiedChinese = new MultiActionListener("简体中文", "zh_CN", Objects.requireNonNull(Locale.SIMPLIFIED_CHINESE)),
                new MultiActionListener("繁體中文", "zh_TW", Objects.requireNonNull(Locale.TAIWAN)),
                new MultiActionListener("Tiếng Việt", "vi", new Locale("vi")),
                new MultiActionListener("ภาษาไทย", "th", new Locale("th")),
                new MultiActionListener("Український", "uk", new Locale("uk")),
                new MultiActionListener("Български", "bg", new Locale("bg")),
                new MultiActionListener("Čeština", "cs", new Locale("cs")),
                new MultiActionListener("Eλληνικά", "el", new Locale("el")),
                new MultiActionListener("हिंदी", "hi", new Locale("hi")),
                new MultiActionListener("Hrvatski", "hr", new Locale("hr")),
                new MultiActionListener("Magyar", "hu", new Locale("hu")),
                new MultiActionListener("Român", "ro", new Locale("ro")),
                new MultiActionListener("Српски", "sr", new Locale("sr")),
                new MultiActionListener("עברית", "iw", new Locale("iw")),
                new MultiActionListener("Norsk", "nb", new Locale("nb")),
                new MultiActionListener("Malay", "ms", new Locale("ms")),
                new MultiActionListener("Suomi", "fi", new Locale("fi")),
                new MultiActionListener("Lietuvių kalba", "lt", new Locale("lt")),
                new MultiActionListener("Slovenský", "sk", new Locale("sk"))
        };
        // new ArrayList copies the elements, so all is a separate, growable list.
        all = new ArrayList(ArrayUtils.asList(languages));
        Locale locale = LocaleList.getDefault().get(0);
        // If the first locale is null, this throws and class initialization fails.
        Objects.requireNonNull(locale);
        defaultLocale = locale;
    }
}
