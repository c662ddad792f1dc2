/*
 * Follows an Animation on a fragment's view inside a container. When the animation ends, follow-up
 * work goes to a TaskRunnable7 built on this listener, which gives it the fragment, container,
 * view and operation. Start and end only consult logging level 2, and repeats are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final PopupRequest fragment;
    public final ViewGroup container;
    public final View view;
    public final AnimationOperation operation;

    public FragmentAnimationListener(PopupRequest PopupRequest, ViewGroup viewGroup, View view, AnimationOperation animationOperation) {
        this.fragment = PopupRequest;
        this.container = viewGroup;
        this.view = view;
        this.operation = animationOperation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Posting to the container defers the task to a later pass of the view's message queue
        // instead of running it inside the animation callback.
        TaskRunnable7 task = new TaskRunnable7(this, (byte) 12);
        this.container.post(task);
        if (FragmentManager2.isLoggingEnabled(2)) {
            Objects.toString(this.fragment);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        if (FragmentManager2.isLoggingEnabled(2)) {
            Objects.toString(this.fragment);
        }
    }
}
