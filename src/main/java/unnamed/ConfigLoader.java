/*
 * Returns the "lb" string from a JSON config document and keeps it in a static cache. The JSON
 * text comes from ConfigFetcher2.loadConfigJson, and getLb parses it only while the cache is
 * empty. Parse failures are caught and printed, so the caller always gets a String back, and an
 * empty result means the next call tries again.
 */
package unnamed;

import android.text.TextUtils;

import com.talvelor.browser.home.PrivacyBrowserActivity;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ConfigLoader {
    /**
     * The cache, shared by every caller in the process. It starts empty, and an empty value is
     * treated as not loaded yet rather than as a real answer.
     */
    public static String cachedLb = "";

    static {
        new HashSet<>();
    }

    // Parses the config once and caches its "lb" value; the other keys are read but not used.
    public static String getLb(PrivacyBrowserActivity activity) {
        // The check is on emptiness, not on whether loading was tried. If the config has no "lb"
        // key, or its value is an empty string, the cache stays empty and every later call parses
        // the document again.
        if (TextUtils.isEmpty(cachedLb)) {
            try {
                // Only this line can fail in the normal case. If the text is not a valid JSON
                // object, the JSONObject constructor throws before cachedLb is touched, and
                // control jumps to the catch block below.
                JSONObject config = new JSONObject(ConfigFetcher2.loadConfigJson(activity));
                // optString returns an empty string when "lb" is absent, so a well-formed config
                // without the key leaves the cache empty rather than throwing. A number or boolean
                // stored under "lb" comes back in its string form.
                ConfigLoader.cachedLb = config.optString("lb");
                // optString never throws for a missing key, so none of these lookups can reach the
                // catch block. By this point the cache already holds the "lb" result.
                config.optString("method_0");
                config.optString("method_1");
                config.optString("method_2");
                config.optString("method_3");
                config.optString("method_4");
                config.optString("method_5");
                config.optString("method_6");
                config.optString("method_91");
                config.optString("method_7");
                config.optString("method_8");
                config.optString("method_10");
                config.optString("method_11");
                config.optString("method_12");
                config.optString("method_13");
                config.optString("method_14");
                config.optString("method_15");
                config.optString("method_16");
                config.optString("method_17");
                config.optString("method_18");
                config.optString("method_19");
                config.optString("method_20");
                config.optString("method_21");
                config.optString("method_22");
                config.optString("method_23");
                config.optString("method_24");
                config.optString("method_25");
                config.optString("method_28");
                config.optString("method_29");
                config.optString("method_30");
                config.optString("method_31");
                config.optString("method_33");
                config.optString("method_34");
                config.optString("method_36");
                config.optString("method_37");
                config.optString("method_38");
                config.optString("method_41");
                config.optString("method_43");
                config.optString("method_44");
                config.optString("method_45");
                config.optString("method_46");
                config.optString("method_51");
                config.optString("method_52");
                config.optString("method_54");
                config.optString("method_55");
                config.optString("method_56");
                config.optString("method_57");
                config.optString("method_58");
                config.optString("method_59");
                config.optString("method_60");
                config.optString("method_61");
                config.optString("method_62");
                config.optString("method_63");
                config.optString("method_64");
                config.optString("method_67");
                config.optString("method_68");
                config.optString("method_69");
                config.optString("method_70");
                config.optString("method_71");
                config.optString("method_73");
                config.optString("method_75");
                config.optString("method_76");
                config.optString("method_77");
                config.optString("method_78");
                config.optString("method_79");
                config.optString("method_81");
                config.optString("method_82");
                config.optString("method_83");
                config.optString("method_84");
                config.optString("method_85");
                config.optString("method_86");
                config.optString("method_88");
                config.optString("method_89");
                config.optString("method_90");
                config.optString("method_92");
                config.optString("method_93");
                config.optString("method_94");
                config.optString("method_95");
                config.optString("method_96");
                config.optString("method_98");
                config.optString("method_100");
                config.optString("method_101");
                config.optString("method_102");
                config.optString("method_103");
                config.optString("method_104");
                config.optString("method_105");
                config.optString("method_106");
                config.optString("method_107");
                config.optString("method_108");
                config.optString("method_110");
                config.optString("method_112");
                config.optString("method_113");
                config.optString("method_117");
                config.optString("method_118");
                config.optString("method_119");
                config.optString("method_121");
                config.optString("method_122");
                config.optString("method_123");
                config.optString("method_124");
                config.optString("method_125");
                config.optString("method_126");
                config.optString("method_127");
                config.optString("method_128");
                config.optString("method_129");
                config.optString("method_130");
                config.optString("method_131");
                config.optString("method_132");
                config.optString("method_134");
                config.optString("method_135");
                config.optString("method_136");
                config.optString("method_137");
                config.optString("method_138");
                config.optString("method_139");
                config.optString("method_140");
                config.optString("method_141");
                config.optString("method_201");
                config.optString("method_202");
            }
            catch(Exception e) {
                // The exception is printed and swallowed, and the cache keeps its earlier value,
                // which is empty on this path. The caller therefore receives an empty string, and
                // the next call repeats the whole load.
                e.printStackTrace();
            }
        }

        // On a cache hit no parsing happens. The value returned is exactly what the first
        // successful parse stored.
        return ConfigLoader.cachedLb;
    }
}
