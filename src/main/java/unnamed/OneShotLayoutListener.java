/*
 * Global-layout listener that runs once and then unregisters itself, in one of two modes set by
 * the constructor. Kind 0 hands a Bitmap to a ClipViewLayout after layout and removes itself from
 * the layout's clipView. Kind 1 removes itself from the given view and then runs a cleanup
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

import applock.lockapps.fingerprint.password.locker.view.clipe.ClipViewLayout;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * view and target hold different types for each kind, so the casts in onGlobalLayout depend on
     * which constructor was used.
     */
    public final Object view;
    public final Object target;
    public final byte kind;

    public OneShotLayoutListener(ClipViewLayout clipViewLayout, Bitmap bitmap) {
        this.kind = 0;
        this.target = clipViewLayout;
        this.view = bitmap;
    }

    public OneShotLayoutListener(View view, Function0 cleanupAction) {
        this.kind = 1;
        this.view = view;
        this.target = cleanupAction;
    }

    @Override
    public final void onGlobalLayout() {
        byte b = this.kind;
        final ViewTreeObserver.OnGlobalLayoutListener obj = this;
        final Object targetObject = this.target;
        final Object viewObject = this.view;
        switch (b) {
            case 0:
                // Kind 0 sets the bitmap and then removes itself from clipView's tree observer, so
                // it must have been added to that same observer to be removed.
                int clipType = ClipViewLayout.MODE_NONE;
                ((ClipViewLayout) targetObject).setBitmap((Bitmap) viewObject);
                ((ClipViewLayout) targetObject).clipView.getViewTreeObserver().removeOnGlobalLayoutListener(obj);
                return;
            default:
                ((View) viewObject).getViewTreeObserver().removeOnGlobalLayoutListener(obj);
                ((Function0) targetObject).invoke();
                return;
        }
    }
}
