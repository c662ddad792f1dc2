/*
 * Implements DensityScope by forwarding density and font-scale reads to the density scope of
 * state, fetched again on each call.
 */
package unnamed;

public final class AnimationStateDelegate implements DensityScope {
    public StateHolder2 state;

    public ObjectHolderAdapter spec;

    @Override
    public final float getDensity() {
        return this.state.getDensityScope().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.state.getDensityScope().getFontScale();
    }
}
