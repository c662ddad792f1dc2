/*
 * Maps an InMobi native ad into a UnifiedNativeAdMapper. On a, it collects the asset views that
 * the host registered under string keys and builds InMobiNativeViewData around the root view. It
 * then registers that data for tracking with the InMobiNative held in adWrapper.value. On b, it
 * stops that tracking.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.ads.nativeAd.InMobiNativeViewData;

import java.util.HashMap;

public final class InMobiNativeAdMapper extends UnifiedNativeAdMapper {
    public final DetailActivityHolder adWrapper;
    public final NativeAdAdapterBase adapterHelper;
    public final MediationAdLoadCallback loadCallback;
    public final boolean enabled;

    public InMobiNativeAdMapper(DetailActivityHolder adWrapper, Boolean customNativeAdFormat, MediationAdLoadCallback mediationAdLoadCallback, NativeAdAdapterBase nativeAdAdapterBase) {
        this.adWrapper = adWrapper;
        // customNativeAdFormat is unboxed here, so passing null throws NullPointerException.
        this.enabled = customNativeAdFormat;
        this.loadCallback = mediationAdLoadCallback;
        this.adapterHelper = nativeAdAdapterBase;
        p = true;
    }

    @Override
    public final void a(View view, HashMap hashMap) {
        q = true;
        View findViewById = (View) hashMap.get("3001");
        View findViewById2 = (View) hashMap.get("3004");
        View findViewById3 = (View) hashMap.get("3003");
        View findViewById4 = (View) hashMap.get("3002");
        View findViewById5 = (View) hashMap.get("3005");
        View findViewById6 = (View) hashMap.get("3009");
        // The root view is cast to ViewGroup, so a plain View throws ClassCastException.
        InMobiNativeViewData.Builder builder = new InMobiNativeViewData.Builder((ViewGroup) view);
        // Views under 3001, 3004, 3002, 3005 and 3009 become the title, description, CTA,
        // advertiser and rating views when present. Any missing key is simply left unset.
        if (findViewById != null) {
            builder.setTitleView(findViewById);
        }
        if (findViewById2 != null) {
            builder.setDescriptionView(findViewById2);
        }
        // The view under 3003 becomes the icon only when it is an ImageView. A null or any other
        // view type is skipped.
        if (findViewById3 instanceof ImageView) {
            ImageView imageView = (ImageView) findViewById3;
            builder.setIconView(imageView);
        }
        if (findViewById4 != null) {
            builder.setCTAView(findViewById4);
        }
        if (findViewById5 != null) {
            builder.setAdvertiserView(findViewById5);
        }
        if (findViewById6 != null) {
            builder.setRatingView(findViewById6);
        }
        InMobiNativeViewData build = builder.build();
        InMobiNative inMobiNative = (InMobiNative) adWrapper.value;
        inMobiNative.registerViewForTracking(build);
    }

    @Override
    public final void b() {
        InMobiNative inMobiNative = (InMobiNative) adWrapper.value;
        inMobiNative.unTrackViews();
    }
}
