/*
 * Tracks an ExpandableLayout's state through one expand or collapse animation: start sets a moving
 * state, and end sets the resting state and final expansion unless the animation was cancelled.
 */
package unnamed;

import android.animation.Animator;

import phonecleaner.cleaner.framework.widget.ExpandableLayout;

public final class ExpandAnimatorListener implements Animator.AnimatorListener {
    public boolean cancelled;

    public ExpandAnimatorListener(ExpandableLayout expandableLayout,int i) {
        this.layout = expandableLayout; this.targetState = i; }

    @Override
    public final void onAnimationStart(Animator animator) {
        // A targetState of 0 sets state 1; any other target sets state 2.
        layout.state = targetState == 0 ? 1 : 2; }

    @Override
    public final void onAnimationRepeat(Animator animator) { }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Animator calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
        // animation from jumping to its target.
        if (!cancelled) {
            layout.state = (targetState == 0 ? 0 : 3);
            layout.setExpansion(targetState);
        }
    }
    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true; }

    public final ExpandableLayout layout;
    public final int targetState;
}
