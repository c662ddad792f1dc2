/*
 * Makes RecyclerView item updates appear at once rather than animate: when an adapter is set, the
 * default item animator's remove, change, add and move durations are set to zero and change
 * animations are turned off.
 */
package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class NoAnimatorRecyclerView extends RecyclerView {
    public NoAnimatorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        ItemAnimator itemAnimator = getItemAnimator();
        // Only a SimpleItemAnimator has these setters, so any other animator, or none, is left
        // unchanged.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setRemoveDuration(0L);
            simpleItemAnimator.setChangeDuration(0L);
            simpleItemAnimator.setAddDuration(0L);
            simpleItemAnimator.setMoveDuration(0L);
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }
}
