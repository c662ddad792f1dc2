package unnamed;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The view that hosts compose content, as the posted hover-exit and semantics-change tasks see it.
 * Implementations are views.
 */
public interface ComposeHostView {
    /** Whether an ACTION_HOVER_EXIT event waits to be sent (k0). */
    boolean getK0();

    void setK0(boolean hoverExitReceived);

    /** The last motion event the view received (e0). */
    MotionEvent getE0();

    /** Sends a motion event into the compose content; returns the processing result flags. */
    int u(MotionEvent event);

    /** Measures and lays out the pending nodes now. */
    void l(boolean sendPointerUpdate);

    SemanticsTreeOwner getSemanticsOwner();

    ReadObserver getSnapshotObserver();

    /** Gives the root of the semantics tree. */
    interface SemanticsTreeOwner {
        SemanticsNodeData a();
    }

    /** Runs a block recording the state it reads, and calls onChanged with scope when that state changes. */
    interface ReadObserver {
        <T> void a(T scope, Function1<? super T, Unit> onChanged, Function0<Unit> block);
    }
}
