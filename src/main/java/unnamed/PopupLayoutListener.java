/*
 * Layout callback whose behaviour is picked by kind, with three objects fixed at construction.
 * Kind 0 passes a byte array and WatermarkData to Ej.a. Any other kind positions a PopupWindow
 * through ConfigHolder2.positionPopup. It can run on every global layout pass while registered.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.inmobi.ads.WatermarkData;
import com.inmobi.media.Ej;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public PopupLayoutListener(Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onGlobalLayout() {
        byte kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                Ej.a((Ej) target, (byte[]) payload, (WatermarkData) extra);
                return;
            // Every kind other than 0 ends here, so the three objects must then be a
            // ConfigHolder2, a PopupWindow and an fm5.
            default:
                ConfigHolder2.positionPopup((ConfigHolder2) target, (PopupWindow) payload, (fm5) extra);
                return;
        }
    }
}
