/*
 * Tracks one animated value as a set of observable states: the stored value, the updater that
 * drives it, a FlowSnapshot of the current run, and the value currently shown. update and load
 * store a new value and updater, then call refresh. refresh builds a fresh FlowSnapshot and marks
 * the owner as pending. When the owner reports a change, refresh resets every FlowState in the
 * owner's animations list to what its own snapshot gives at time 0. getValue exposes the shown
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ListIterator;

public final class FlowState implements AdEventSource {
    public final uw6 owner;
    public final FlowConfig config;
    public final ParcelableMutableState value;
    public final ParcelableMutableState source;
    public final ParcelableMutableState state;
    public final ParcelableMutableState active;
    public final ParcelableMutableState version;
    public final ParcelableMutableState loading;
    public final ParcelableMutableState current;
    public final FallbackUpdater fallback;
    public AnimationVector params;

    public FlowState(uw6 owner, Object value, AnimationVector params, FlowConfig config, String name) {
        // Each getClass call throws NullPointerException on null, so params, config and name are
        // required; name is not used after this check.
        params.getClass();
        config.getClass();
        name.getClass();
        this.owner = owner;
        this.config = config;
        EqualityPolicy policy = EqualityPolicy.INSTANCE;
        this.value = TextHelper.mutableStateOf(value, policy);
        this.source = TextHelper.mutableStateOf(new FallbackUpdater(null), policy);
        // The first snapshot uses the initial value twice and takes its updater from source, which
        // starts as a FallbackUpdater holding null.
        this.state = TextHelper.mutableStateOf(new FlowSnapshot((FlowUpdater) this.source.getValue(), this.config, value, this.value.getValue(), params), policy);
        this.active = TextHelper.mutableStateOf(Boolean.TRUE, policy);
        this.version = TextHelper.mutableStateOf(0L, policy);
        this.loading = TextHelper.mutableStateOf(Boolean.FALSE, policy);
        this.current = TextHelper.mutableStateOf(value, policy);
        this.params = params;
        // When DefaultFloatMap has an entry for config, the fallback is built by converting the
        // initial value to a vector, setting every component to that number, and converting back.
        // For example, a two-component value with entry 0.5 gives a fallback built from [0.5,
        // 0.5]. With no entry, the fallback holds null.
        Float originVal = (Float) DefaultFloatMap.defaultAttributes.get(config);
        Object fallbackValue = null;
        if (originVal != null) {
            float origin = originVal.floatValue();
            AnimationVector newv = (AnimationVector) ((Function1) this.config.toVector).invoke(value);
            int size = newv.size();
            for (int i = 0; i < size; i++) {
                newv.set(i, origin);
            }
            fallbackValue = ((Function1) this.config.fromVector).invoke(newv);
        }
        this.fallback = new FallbackUpdater(fallbackValue);
    }

    // Bit 1 of i: take the current value as target; bit 2 of i: no reset.
    public static void refresh(FlowState flowState, Object targetValue, boolean reset, int i) {
        if ((i & 1) != 0) {
            targetValue = flowState.current.getValue();
        }
        if ((i & 2) != 0) {
            reset = false;
        }
        // With reset, the updater is source's value only if that is a FallbackUpdater, and
        // otherwise this object's fallback. Without reset, whatever source holds is used.
        flowState.state.setValue(new FlowSnapshot((FlowUpdater) (reset ? flowState.source.getValue() instanceof FallbackUpdater ? (FallbackUpdater) flowState.source.getValue() : flowState.fallback : flowState.source.getValue()), flowState.config, targetValue, flowState.value.getValue(), flowState.params));
        uw6 owner = flowState.owner;
        // pendingChange is cleared again only when isChanged returns true; otherwise it stays set.
        owner.pendingChange.setValue(Boolean.TRUE);
        if (owner.isChanged()) {
            ListIterator startCoroutine = owner.animations.listIterator();
            // Every animation of the owner, not only this one, has its shown value and params
            // replaced by its snapshot's value and velocity at time 0.
            while (startCoroutine.hasNext()) {
                FlowState flowState2 = (FlowState) startCoroutine.next();
                long cachedT = flowState2.getState().timestamp;
                Object lastV = flowState2.getState().valueAt(0L);
                flowState2.current.setValue(lastV);
                flowState2.params = flowState2.getState().velocityAt(0L);
            }
            owner.pendingChange.setValue(Boolean.FALSE);
        }
    }

    public final FlowSnapshot getState() {
        return (FlowSnapshot) this.state.getValue();
    }

    public final void update(Object value, Object targetValue, FlowUpdater flowUpdater) {
        flowUpdater.getClass();
        this.value.setValue(targetValue);
        this.source.setValue(flowUpdater);
        // When the snapshot already has this start and end, no new snapshot is made, but the new
        // value and updater stored above are kept.
        if (AppUtils3.objectsEqual(getState().startValue, value) && AppUtils3.objectsEqual(getState().endValue, targetValue)) {
            return;
        }
        // Mask 2 forces reset off, so the new snapshot keeps the updater that was just stored in
        // source.
        refresh(this, value, false, 2);
    }

    public final void load(Object customValue, FlowUpdater flowUpdater) {
        flowUpdater.getClass();
        // An equal value with loading false changes nothing.
        if (!AppUtils3.objectsEqual(this.value.getValue(), customValue) || ((Boolean) this.loading.getValue()).booleanValue()) {
            this.value.setValue(customValue);
            this.source.setValue(flowUpdater);
            // Mask 1 swaps the null argument for the shown value. reset is !active, so it is false
            // on the first load, when active is still true, and true on later loads.
            refresh(this, null, !((Boolean) this.active.getValue()).booleanValue(), 1);
            this.active.setValue(Boolean.FALSE);
            // version records the owner's frameTime at the moment of this load.
            long longValue = ((Number) this.owner.frameTime.getValue()).longValue();
            this.version.setValue(Long.valueOf(longValue));
            this.loading.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final Object getValue() {
        return this.current.getValue();
    }
}
