/*
 * Supplies Compose code with an animatable spec that is remembered across recompositions. The spec
 * is rebuilt only when the target sink or the easing curve changes, and one static spec is reused
 * for the default sink and curve.
 */
package unnamed;

public abstract class AnimatableHolder {
    public static final AnimatableSpec sharedAnimatable;

    static {
        EasingCurve curve = ByteSerializerB.defaultCurve;
        sharedAnimatable = AppContextProvider.newAnimatableSpec(
                0.0f,
                1,
                new CurveWrapper(curve, (byte) 1),
                PrefixOffsets.DIRECTIONAL);
    }

    /**
     * Must be called during composition. It opens two nested replaceable groups and closes both,
     * and the remembered slot lives inside the inner group.
     */
    public static final AnimatableValue rememberAnimatable(BufferSink target, Composer composer) {
        EasingCurve easing = ByteSerializerB.alternateCurve;
        composer.startReplaceableGroup(-837807694);
        composer.startReplaceableGroup(511388516);
        boolean changed = composer.changed(target) | composer.changed(easing);
        Object remembered = composer.rememberedValue();
        // A slot that is still EMPTY, or a change in either key, forces a new spec to be chosen
        // and stored.
        if (changed || remembered == ComposeSlots.EMPTY) {
            if (target.equals(ListUtils.DEFAULT_SINK) && easing.equals(ByteSerializerB.defaultCurve)) {
                remembered = sharedAnimatable;
            } else {
                remembered = AppContextProvider.newAnimatableSpec(
                        target.getVolume(),
                        1,
                        new CurveWrapper(easing, (byte) 1),
                        new TargetAdapter(target));
            }
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        AnimatableValue animatable = (AnimatableValue) remembered;
        composer.endGroup(false);
        return animatable;
    }
}
