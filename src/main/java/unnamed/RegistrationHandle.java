package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * What a composition effect registered, so that {@link #dispose} can take it back when the effect
 * leaves: kind 0 a listener of the application context, 1 an event handler of a content, 2 a
 * child transition, 3 and 4 an animation of a transition, 5 the insets listeners of a view.
 */
public final class RegistrationHandle {
    public final Object owner;
    public final Object registered;
    public final byte kind;

    public RegistrationHandle(Object owner, Object registered, byte kind) {
        this.owner = owner;
        this.registered = registered;
        this.kind = kind;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) registered);
                return;
            case 1:
                ((ContentProvider2) owner).events.remove(registered);
                return;
            case 2:
                ((TransitionState) owner).childTransitions.remove(registered);
                return;
            case 3:
            case 4:
                ((TransitionState) owner).animations.remove(registered);
                return;
            default: {
                InsetsHolder holder = (InsetsHolder) owner;
                View view = (View) registered;
                holder.count -= 1;
                // The last registration takes the listeners off the view again.
                if (holder.count <= 0) {
                    holder.count = 0;
                    view.removeOnAttachStateChangeListener(holder.callback);
                    ViewInsetsHelper.ListenerSetter.setInsetsListener(view, null);
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsAnimationHelper.setWindowInsetsCallback(view, null);
                    }
                }
            }
        }
    }
}
