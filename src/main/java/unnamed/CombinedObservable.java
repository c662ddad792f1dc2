/*
 * Builds three float keyframe animations from a layer config, adds each to the base layer and
 * subscribes to all three. It then passes every update from any of them on to its own listeners,
 * in the order the listeners were added. The enabled flag and match mode are copied from the
 * config when the object is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombinedObservable implements BindingEvaluator, Listener {
    public final boolean enabled;
    public final FloatKeyframeValue stateA;
    public final FloatKeyframeValue stateB;
    public final FloatKeyframeValue stateC;
    /**
     * Filled by addListener. dispatch re-reads the size on each step, so a listener added during a
     * dispatch is still called in that same pass.
     */
    public final ArrayList listeners = new ArrayList();
    public final int matchMode;

    public CombinedObservable(BaseLayer baseLayer, LayerConfig layerConfig) {
        this.enabled = layerConfig.enabled;
        this.matchMode = layerConfig.mode;
        // Each animation is added to the base layer before this object subscribes to it. The casts
        // require the config's factories to produce float keyframe values and throw
        // ClassCastException otherwise.
        KeyframeValue animationA = layerConfig.stateA.createAnimation();
        this.stateA = (FloatKeyframeValue) animationA;
        KeyframeValue animationB = layerConfig.stateB.createAnimation();
        this.stateB = (FloatKeyframeValue) animationB;
        KeyframeValue animationC = layerConfig.stateC.createAnimation();
        this.stateC = (FloatKeyframeValue) animationC;
        baseLayer.addAnimation(animationA);
        baseLayer.addAnimation(animationB);
        baseLayer.addAnimation(animationC);
        animationA.addUpdateListener(this);
        animationB.addUpdateListener(this);
        animationC.addUpdateListener(this);
    }

    @Override
    public final void dispatch() {
        // Walks the listeners by index rather than with an iterator, so adding a listener mid-pass
        // does not throw ConcurrentModificationException.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((Listener) arrayList.get(i)).dispatch();
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * List changes are not passed on; only value updates reach the listeners.
     */
    @Override
    public final void onListsChanged(List list, List list2) {
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }
}
