/*
 * Adapts a NativeAdView to MediaCallback so callers can hide the ad's icon or set its bitmap. Both
 * callback methods cast the view's icon view to ImageView, so an icon view of another type throws
 * ClassCastException. Method a forwards an image scale type to the view's delegate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbmj;
import com.google.android.gms.internal.ads.zzbmz;

public final class NativeAdIconBinder implements MediaCallback, zzbmj {
    public final NativeAdView nativeAdView;

    public NativeAdIconBinder(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    /**
     * Returns early when the delegate or the scale type is null; otherwise wraps the scale type in
     * an ObjectWrapper and passes it on. A RemoteException is logged and swallowed, so callers
     * never see it fail.
     */
    public void a(ImageView.ScaleType scaleType) {
        zzbmz delegate = this.nativeAdView.b;
        if (delegate == null || scaleType == null) {
            return;
        }
        try {
            delegate.V1(new ObjectWrapper<>(scaleType));
        } catch (RemoteException e) {
            zzo.c("Unable to call setMediaViewImageScaleType on delegate", e);
        }
    }

    @Override // unnamed.MediaCallback
    public void hideIcon() {
        ((ImageView) this.nativeAdView.getIconView()).setVisibility(8);
    }

    @Override // unnamed.MediaCallback
    public void setIconBitmap(Bitmap bitmap) {
        ((ImageView) this.nativeAdView.getIconView()).setImageBitmap(bitmap);
    }
}
