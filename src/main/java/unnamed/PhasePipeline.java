package unnamed;

import java.util.ArrayList;

/**
 * An ordered list of phases; each entry is a bare phase or a {@link PhaseContent} holding the
 * phase with its interceptors.
 */
public class PhasePipeline {
    public final ArrayList phases = new ArrayList();

    public final boolean hasPhase(FanSlot phase) {
        return indexOfPhase(phase) != -1;
    }

    public final int indexOfPhase(FanSlot phase) {
        for (int i = 0; i < this.phases.size(); i++) {
            Object item = this.phases.get(i);
            if (item == phase || (item instanceof PhaseContent && ((PhaseContent) item).phase == phase)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds the interceptor to the phase, which must be in this pipeline. */
    public final void intercept(FanSlot phase, Object interceptor) {
        int index = indexOfPhase(phase);
        if (index == -1) {
            throw new IllegalArgumentException("Phase " + phase + " was not registered for this pipeline");
        }
        Object item = this.phases.get(index);
        PhaseContent content;
        if (item instanceof PhaseContent) {
            content = (PhaseContent) item;
        } else {
            content = new PhaseContent(phase, new PlainRelation());
            this.phases.set(index, content);
        }
        content.interceptors.add(interceptor);
    }
}
