/*
 * Drives a state transition during composition: store.target holds the current value, valueState
 * the value being moved toward, and changeRecord the pair between them. updateCurrentValue,
 * reached through displayContent, starts a change when a new value arrives. updateFrame then
 * advances every animation and child transition against frame time until all finish, and then
 * copies the target into store.target. animateTo instead jumps to a given pair, marks the
 * transition as changed and resets the animations to their start. startTime is Long.MIN_VALUE
 * while no run has begun.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionState {
    public final TaggedDelegate2 store;
    public final String key;
    public final ParcelableMutableState valueState;
    public final ParcelableMutableState changeRecord;
    public final ParcelableMutableState frameTime;
    public final ParcelableMutableState startTime;
    /**
     * True once a new value has arrived but no frame has run yet; the next updateFrame clears it.
     */
    public final ParcelableMutableState pendingChange;
    public final StateList animations;
    public final StateList childTransitions;
    /**
     * Set by animateTo; while it is true, updateCurrentValue ignores new values and displayContent
     * skips its update.
     */
    public final ParcelableMutableState changed;
    public final DerivedStateImpl changeObserver;

    public TransitionState(TaggedDelegate2 taggedDelegate2, String key) {
        this.store = taggedDelegate2;
        this.key = key;
        this.valueState = TextHelper.stateOf(getStoredValue(), ReferentialEqualityPolicy.DEFAULT);
        this.changeRecord = TextHelper.stateOf(new ChangeRecord(getStoredValue(), getStoredValue()), ReferentialEqualityPolicy.DEFAULT);
        this.frameTime = TextHelper.stateOf(0L, ReferentialEqualityPolicy.DEFAULT);
        this.startTime = TextHelper.stateOf(Long.MIN_VALUE, ReferentialEqualityPolicy.DEFAULT);
        this.pendingChange = TextHelper.stateOf(Boolean.TRUE, ReferentialEqualityPolicy.DEFAULT);
        this.animations = TextHelper.stateListOf();
        this.childTransitions = TextHelper.stateListOf();
        this.changed = TextHelper.stateOf(Boolean.FALSE, ReferentialEqualityPolicy.DEFAULT);
        this.changeObserver = new DerivedStateImpl(new TransitionLambda(this, (byte) 1));
    }

    /**
     * The startRestartGroup argument carries per-argument change bits, in a slot for entry (mask
     * 14) and a slot for this (mask 112).
     */
    public final void displayContent(Object entry, Composer composer, int startRestartGroup) {
        composer.startRestartGroup(-1493585151);
        // mark which of the inputs changed since the last composition
        int startRestartGroup22;
        // An unset slot is filled by asking the composer: 4 means changed and 2 means the same.
        if ((startRestartGroup & 14) == 0) {
            startRestartGroup22 = (composer.changed(entry) ? 4 : 2) | startRestartGroup;
        } else {
            startRestartGroup22 = startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            startRestartGroup22 |= composer.changed(this) ? 32 : 16;
        }
        // Mask 91 keeps the lowest bit plus two bits of each slot, so 18 means both slots report
        // the same and the lowest bit is clear; only then, while the composer is skipping, is the
        // body skipped.
        if ((startRestartGroup22 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!isChanged()) {
            // Mask 126 passes both argument slots on without the lowest bit.
            updateCurrentValue(entry, composer, startRestartGroup22 & 126);
            if (!Intrinsics.areEqual(entry, getStoredValue()) || ((Number) this.startTime.getValue()).longValue() != Long.MIN_VALUE || ((Boolean) this.pendingChange.getValue()).booleanValue()) {
            }
        }
        RestartScope block = composer.endRestartGroup();
        if (block != null) {
            // re-run this group with the original arguments on recomposition
            block.updateScope(new TransitionRestarter(this, entry, startRestartGroup, (byte) 0));
        }
    }

    public final Object getStoredValue() {
        // store.target is the value held now, not the value being moved toward.
        return ((ParcelableMutableState) this.store.target).getValue();
    }

    public final ChangeRecord getChangeRecord$animation_release() {
        return (ChangeRecord) this.changeRecord.getValue();
    }

    public final boolean isChanged() {
        return ((Boolean) this.changed.getValue()).booleanValue();
    }

    /**
     * j is the frame time, and f divides the elapsed time, so 2 runs animations at half speed and
     * 0 jumps them to the end.
     */
    public final void updateFrame(long j, float f) {
        // The first frame of a run fixes startTime and sets store.payload, so later frame times
        // are measured from that frame.
        if (((Number) this.startTime.getValue()).longValue() == Long.MIN_VALUE) {
            this.startTime.setValue(j);
            ((ParcelableMutableState) this.store.payload).setValue(Boolean.TRUE);
        }
        this.pendingChange.setValue(Boolean.FALSE);
        this.frameTime.setValue(j - ((Number) this.startTime.getValue()).longValue());
        int i = 1;
        ListIterator iterator = this.animations.listIterator();
        while (iterator.hasNext()) {
            FlowState flowState = (FlowState) iterator.next();
            ParcelableMutableState parcelableMutableState = flowState.active;
            ParcelableMutableState parcelableMutableState2 = flowState.active;
            ParcelableMutableState parcelableMutableState3 = flowState.version;
            if (!((Boolean) parcelableMutableState.getValue()).booleanValue()) {
                long longValue;
                // a zero duration scale jumps straight to the end
                if (f == 0.0f) {
                    longValue = flowState.getState().duration;
                } else {
                    // version holds an offset that is subtracted from frame time. Example:
                    // frameTime 300, version 100 and f 2 give 100.
                    longValue = (long) ((((Number) this.frameTime.getValue()).longValue() - ((Number) parcelableMutableState3.getValue()).longValue()) / f);
                }
                flowState.current.setValue(flowState.getState().valueAt(longValue));
                flowState.params = flowState.getState().velocityAt(longValue);
                // Once elapsed time reaches the duration, the animation's active flag is set and
                // its offset cleared; the loop counts a true flag as finished.
                if (longValue >= flowState.getState().duration) {
                    parcelableMutableState2.setValue(Boolean.TRUE);
                    parcelableMutableState3.setValue(0L);
                }
            }
            // i stays 1 only if every animation, and every child checked below, is finished.
            i &= ((Boolean) parcelableMutableState2.getValue()).booleanValue() ? 1 : 0;
        }
        ListIterator iterator1 = this.childTransitions.listIterator();
        while (iterator1.hasNext()) {
            TransitionState transitionState = (TransitionState) iterator1.next();
            // A child whose target equals its stored value is already settled and is not advanced.
            // Other children get the parent's elapsed frameTime, not the raw j.
            if (!Intrinsics.areEqual(transitionState.valueState.getValue(), transitionState.getStoredValue())) {
                transitionState.updateFrame(((Number) this.frameTime.getValue()).longValue(), f);
            }
            i &= Intrinsics.areEqual(transitionState.valueState.getValue(), transitionState.getStoredValue()) ? 1 : 0;
        }
        // When all are finished the run ends: startTime returns to the sentinel, the target
        // becomes the stored value, frameTime is zeroed and store.payload is cleared.
        if (i != 0) {
            this.startTime.setValue(Long.MIN_VALUE);
            ((ParcelableMutableState) this.store.target).setValue(this.valueState.getValue());
            this.frameTime.setValue(0L);
            ((ParcelableMutableState) this.store.payload).setValue(Boolean.FALSE);
        }
    }

    /**
     * Jumps to obj as the stored value and obj2 as the target without advancing time; the same
     * pair on an already changed transition is not rewritten.
     */
    public final void animateTo(Object obj, Object obj2) {
        this.startTime.setValue(Long.MIN_VALUE);
        ((ParcelableMutableState) this.store.payload).setValue(Boolean.FALSE);
        if (!isChanged() || !Intrinsics.areEqual(getStoredValue(), obj) || !Intrinsics.areEqual(this.valueState.getValue(), obj2)) {
            ((ParcelableMutableState) this.store.target).setValue(obj);
            this.valueState.setValue(obj2);
            this.changed.setValue(Boolean.TRUE);
            this.changeRecord.setValue(new ChangeRecord(obj, obj2));
        }
        // Changed children are re-applied with their own pair, and then every animation is reset
        // to its value and velocity at time 0.
        ListIterator it = this.childTransitions.listIterator();
        while (true) {
            if (it.hasNext()) {
                TransitionState next = (TransitionState) it.next();
                if (next.isChanged()) {
                    next.animateTo(next.getStoredValue(), next.valueState.getValue());
                }
            } else {
                ListIterator it2 = this.animations.listIterator();
                while (it2.hasNext()) {
                    FlowState next2 = (FlowState) it2.next();
                    next2.current.setValue(next2.getState().valueAt(0L));
                    next2.params = next2.getState().velocityAt(0L);
                }
                return;
            }
        }
    }

    /**
     * Uses the same change-bit handling as displayContent.
     */
    public final void updateCurrentValue(Object obj, Composer composer, int startRestartGroup) {
        composer.startRestartGroup(-583974681);
        int startRestartGroup22;
        if ((startRestartGroup & 14) == 0) {
            startRestartGroup22 = (composer.changed(obj) ? 4 : 2) | startRestartGroup;
        } else {
            startRestartGroup22 = startRestartGroup;
        }
        if ((startRestartGroup & 112) == 0) {
            startRestartGroup22 |= composer.changed(this) ? 32 : 16;
        }
        if ((startRestartGroup22 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!isChanged() && !Intrinsics.areEqual(this.valueState.getValue(), obj)) {
            this.changeRecord.setValue(new ChangeRecord(this.valueState.getValue(), obj));
            ((ParcelableMutableState) this.store.target).setValue(this.valueState.getValue());
            this.valueState.setValue(obj);
            // pendingChange is raised only when no run has started; a running transition keeps its
            // startTime.
            if (((Number) this.startTime.getValue()).longValue() == Long.MIN_VALUE) {
                this.pendingChange.setValue(Boolean.TRUE);
            }
            ListIterator it = this.animations.listIterator();
            while (it.hasNext()) {
                ((FlowState) it.next()).loading.setValue(Boolean.TRUE);
            }
        }
        RestartScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new TransitionRestarter(this, obj, startRestartGroup, (byte) 1));
        }
    }
}
