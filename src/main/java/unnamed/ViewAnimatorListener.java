/*
 * Animator listener whose kind picks one of two actions using a stored int value. Kind 0, on end,
 * sets value as the image resource on the ph5 target's view i and animates it back to full scale
 * and opacity over 120 ms. Kind 1 writes value into the xm6 target's b field at start and again at
 * end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;
    public final int value;

    public ViewAnimatorListener(Object target, int value, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte count = this.kind;
        int resId = this.value;
        Object data = this.target;
        switch (count) {
            case 0:
                ph5 imageDrawer = (ph5) data;
                super.onAnimationEnd(animation);
                // Exceptions from setting the image or starting the animation are printed and
                // swallowed, so they do not propagate out of the callback.
                try {
                    imageDrawer.i.setImageResource(resId);
                    imageDrawer.i.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(120L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ((xm6) data).b = resId;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        byte state = this.kind;
        Object data = this.target;
        switch (state) {
            case 1:
                ((xm6) data).b = this.value;
                break;
            default:
                super.onAnimationStart(animation);
        }
    }
}
