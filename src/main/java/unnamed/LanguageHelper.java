/*
 * Resolves the app's display language and applies it to Android resources. A stored index from
 * AppLockManager.getLanguageIndex selects an entry in the parallel languageNames and
 * supportedLocales arrays. Any index outside the arrays falls back to the system locale when its
 * language is supported, and to English otherwise. getAppLocale is the central lookup, and the
 * apply, wrap, name, code and RTL helpers all go through it.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.R;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

// 语言工具类
public abstract class LanguageHelper {

    // 支持的语言名称列表
    public static final String[] languageNames = {
            "English",
            "Español",//es
            "العربية",
            "Português",//pt
            "Indonesia",
            "Русский",///ru
            "Türkçe",///tr
            "Melayu",//ms
            "Deutsch",//de
            "Italiano",//it
            "简体中文",
            "繁體中文",
            "עברית",//he
            "Tiếng Việt",//vi
            "Nederlands",//nl
            "Pilipino",
            "ภาษาไทย",//th
            "हिंदी",//hi
            "فارسی",//fa
            "Français"
    };

    /**
     * Entries match languageNames by position, and the stored language index picks from both
     * arrays. For example, index 3 gives Português and pt-BR.
     */
    public static final Locale[] supportedLocales = new Locale[]{
            Locale.ENGLISH,
            new Locale("es"),
            new Locale("ar"),
            new Locale("pt", "BR"),
            new Locale("in", "ID"),  // Indonesian
            new Locale("ru"),
            new Locale("tr"),
            new Locale("ms"),
            new Locale("de"),
            new Locale("it"),
            Locale.SIMPLIFIED_CHINESE,
            Locale.TAIWAN,
            new Locale("iw"),

            new Locale("vi"),
            new Locale("nl"),//荷兰语
            new Locale("fil"),
            new Locale("th"),//泰语
            new Locale("hi"),//印地语
            new Locale("fa"),//波斯语
            new Locale("fr"),
    };


    /**
     * Updates the locale of the context's resource configuration to the app locale.
     */
    public static void applyLocale(Context context) {
        // If the resource update throws, the exception is printed and the resources keep their
        // previous locale.
        Locale appLocale = getAppLocale(context);
        try {
            Configuration configuration = context.getResources().getConfiguration();
            // The deprecated locale field is set along with the layout direction, and
            // updateConfiguration then changes the resources of the given context in place.
            configuration.locale = appLocale;
            configuration.setLayoutDirection(appLocale);
            context.getResources().updateConfiguration(configuration, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new context built with the app locale, typically for wrapping a base context. If
     * any step throws, the original context is returned unchanged.
     */
    public static Context wrapContext(Context context) {
        try {
            Locale locale = getAppLocale(context);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            context = context.createConfigurationContext(configuration);
            // The new context's own resources are updated with the same configuration as well.
            context.getResources().updateConfiguration(configuration, null);
            return context;
        } catch (Exception e) {
            e.printStackTrace();
            return context;
        }
    }

    /**
     * 获取语言名字
     */
    public static String getLanguageName(Context context) {
        // -1 means follow the system. The range check uses supportedLocales.length but indexes
        // languageNames, so both arrays must stay the same length. Out-of-range values also
        // follow the system, as getAppLocale does.
        int index = AppLockManager.getInstance(context).getLanguageIndex();
        if (index < 0 || index >= supportedLocales.length) {
            return context.getResources().getString(R.string.follow_system);
        }
        return languageNames[index >= 0 && index < supportedLocales.length ? index : 0];
    }

    /**
     * 获取当前语言的code
     */
    public static String getLanguageCode(Context context) {
        Locale locale = getAppLocale(context);
        if (locale == null) {
            return "en";
        }
        String languageCode = "";
        try {
            languageCode = locale.getLanguage();
            // Some languages get a country suffix: Locale.SIMPLIFIED_CHINESE gives zh_CN, pt-BR
            // gives pt_BR, and in-ID gives in_ID.
            if (TextUtils.equals("zh", languageCode)
                    || TextUtils.equals("in", languageCode)
                    || TextUtils.equals("pt", languageCode)) {
                languageCode = languageCode + "_" + locale.getCountry();
            } else if (TextUtils.equals("tl", languageCode)) {
                languageCode = "fil";
            } else if (TextUtils.equals("id", languageCode)) {
                languageCode = "in_ID";
            } else if (TextUtils.equals("he", languageCode)) {
                languageCode = "iw";
            }
        } catch (Exception e) {
        }
        return languageCode;
    }

    /**
     * Starts from English if the system configuration cannot be read. When the language is
     * supported, the system locale itself is returned, country included, rather than the matching
     * supported entry.
     */
    public static Locale getSystemLocale() {
        Locale locale = Locale.ENGLISH;
        try {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        for (Locale supportedLocale : supportedLocales) {
            if (TextUtils.equals(supportedLocale.getLanguage(), locale.getLanguage())) {
                return locale;
            }
        }
        return Locale.ENGLISH;
    }

    public static Locale getAppLocale(Context context) {
        // An index of -1, or any value outside the array, follows getDefaultLocale.
        int index = AppLockManager.getInstance(context).getLanguageIndex();
        if (index >= 0 && index < supportedLocales.length) {
            return supportedLocales[index];
        } else {
            return getDefaultLocale();
        }
    }

    /**
     * Loads the text in the system's first locale and ignores the app's chosen language. The
     * change is made on a copy of the configuration, so the context's own configuration is left
     * untouched.
     */
    public static String getLocalizedText(int resId, Context context) {
        Configuration c = new Configuration(context.getResources().getConfiguration());
        Locale locale = Locale.ENGLISH;
        try {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        c.setLocale(locale);
        return context.createConfigurationContext(c).getText(resId).toString();
    }

    /**
     * 此App的默认语言：
     * 系统语言在支持的语言中时取系统语言，否则为英语。
     */
    public static Locale getDefaultLocale() {
        Locale locale;
        try {
            locale = LocaleList.getDefault().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            locale = Locale.ENGLISH;
        }
        if (null == locale) {
            locale = Locale.ENGLISH;
        } else {
            // 判断系统语言是否在支持的语言中（只比较 Language），
            // 不支持则直接返回英语
            boolean contains = false;
            String language = locale.getLanguage();
            for (Locale supported : supportedLocales) {
                // Only the language is compared, so a system locale of pt-PT is accepted and
                // returned as pt-PT, not as pt-BR.
                if (supported.getLanguage().equals(language)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                locale = Locale.ENGLISH;
            }
        }
        return locale;
    }

    /**
     * True if the country is ID, in any case, or if the language starts with "in". The supported
     * entry in-ID matches on both checks, and a default locale such as en-ID matches by country
     * alone.
     */
    public static boolean isIndonesian(Context context) {
        Locale locale = getAppLocale(context);
        if (null != locale) {
            String country = locale.getCountry();
            String language = locale.getLanguage();
            if (!TextUtils.isEmpty(country)) {
                if (country.equalsIgnoreCase("ID")) {
                    return true;
                }
            }
            if (!TextUtils.isEmpty(language)) {
                if (language.toLowerCase().startsWith("in")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Relies on the platform's layout direction for the locale, whereas isRtlLanguage checks a
     * fixed list of language codes.
     */
    public static boolean isLayoutRtl(Context context) {
        Locale locale = getAppLocale(context);
        if (null != locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }

    public static boolean isRtlLanguage(Context context) {
        String lang = getAppLocale(context).getLanguage();
        // Both iw and he are accepted because Hebrew can appear under either code. Among the
        // supported locales, ar, fa and iw return true.
        return TextUtils.equals("ar", lang)
                || TextUtils.equals("fa", lang)
                || TextUtils.equals("iw", lang)
                || TextUtils.equals("he", lang);
    }
}
