package unnamed;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.lang.reflect.Field;

/**
 * Forgets the running slide animator of a HideBottomViewOnScrollBehavior once it has ended, as the
 * behavior's own end listener does; the behavior keeps that animator in a private field.
 */
public final class BehaviorAnimators {
    private BehaviorAnimators() {
    }

    public static void clearCurrentAnimator(HideBottomViewOnScrollBehavior behavior) {
        try {
            Field field = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
            field.setAccessible(true);
            field.set(behavior, null);
        } catch (ReflectiveOperationException e) {
            Logger3.reportException(e);
        }
    }
}
