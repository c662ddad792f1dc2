package data;

import android.content.Context;

/**
 * The ad sources chosen on the debug screen for the interstitial, banner and card (native) ads (a
 * JSON array each, empty for the remote default), and the billing state that the screen shows
 * (0 = no purchase left). Kept in the lock_sp preferences.
 */
public final class PreloadAdValue {
    private static final String KEY_INTERSTITIAL = "debug_interstitial_ad_value";
    private static final String KEY_BANNER = "debug_banner_ad_value";
    private static final String KEY_CARD = "debug_card_ad_value";
    private static final String KEY_BILLING_STATE = "debug_billing_state";

    private static volatile PreloadAdValue instance;

    public String interstitialAdValue;
    public String bannerAdValue;
    public String cardAdValue;
    public int billingState;

    private PreloadAdValue(Context context) {
        PrefsManager prefs = PrefsManager.getInstance();
        interstitialAdValue = prefs.getPreferences(context).getString(KEY_INTERSTITIAL, "");
        bannerAdValue = prefs.getPreferences(context).getString(KEY_BANNER, "");
        cardAdValue = prefs.getPreferences(context).getString(KEY_CARD, "");
        billingState = prefs.getInt(0, KEY_BILLING_STATE, context);
    }

    public static PreloadAdValue get(Context context) {
        if (instance == null) {
            synchronized (PreloadAdValue.class) {
                if (instance == null) {
                    instance = new PreloadAdValue(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void save(Context context) {
        PrefsManager.getInstance().getPreferences(context).edit()
                .putString(KEY_INTERSTITIAL, interstitialAdValue)
                .putString(KEY_BANNER, bannerAdValue)
                .putString(KEY_CARD, cardAdValue)
                .putInt(KEY_BILLING_STATE, billingState)
                .apply();
    }
}
