package ads;

import unnamed.StringUtils;

/** The ad sources that the debug screen offers for each kind of ad; their names are hidden strings. */
public final class AdTypes {
    public static final String[] interstitialTypes = {
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""), StringUtils.decodeString("", "")};
    public static final String[] bannerTypes = {
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", "")};
    public static final String[] nativeTypes = {
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", "")};

    private AdTypes() {
    }
}
