/*
 * Attach-state listener whose behaviour is chosen by a byte code set at construction. Code 2, set
 * by the view-and-holder constructor, unregisters itself from the child view on detach and then
 * disposes the holder's composition. Any code other than 0, 1 or 2 forwards attach events to the
 * second object's F method, passing the view, the first object and the value 10. Codes 0 and 1 do
 * nothing on either event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzcef;
import com.google.android.gms.internal.ads.zzclx;

import razerdp.basepopup.BasePopupWindow;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte handlerCode;
    public final Object first;
    public final Object second;

    public AttachStateListener(View childView, ComposeViewHolder holder) {
        this.handlerCode = 2;
        this.first = childView;
        this.second = holder;
    }

    /**
     * The first parameter fills second and the second fills first. For codes outside 0 to 2, pass
     * the zzclx object first and the zzcef object second, or the casts in onViewAttachedToWindow
     * fail.
     */
    public AttachStateListener(Object second, Object first, byte handlerCode) {
        this.handlerCode = handlerCode;
        this.second = second;
        this.first = first;
    }

    private void handleAttach(View child) {
    }

    private void handleDetach(View child) {
    }


    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (handlerCode) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                break;

            default:
                zzcef pingId = (zzcef) first;
                ((zzclx) second).F(view, pingId, 10);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (handlerCode) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                View child = (View) first;
                // Unregistering before disposing means the disposal runs only on the first detach,
                // even if the view is attached again later.
                child.removeOnAttachStateChangeListener(this);

                ComposeViewHolder holder = (ComposeViewHolder) second;
                holder.disposeComposition();
                break;

            default:
        }
    }
}
