package unnamed;

import java.util.ArrayList;

/** A phase placed in a pipeline, how it relates to the phase it was placed by, and its interceptors. */
public final class PhaseContent {
    public final FanSlot phase;
    public final Object relation;
    public final ArrayList interceptors = new ArrayList();

    public PhaseContent(FanSlot phase, Object relation) {
        this.phase = phase;
        this.relation = relation;
    }
}
