/*
 * Builds one of two state objects inside a group-based composer, choosing the branch by the byte
 * variant fixed at construction. Variant 0 remembers three boolean states across composer runs,
 * attaches a watcher effect tied to the flow emitter for each, and then remembers an
 * IndicationState that combines the three. Every other variant returns the shared ConfigHolder
 * instance. Each startGroup has a matching endGroup, and the groups open in the same order on
 * every run, so remembered values are read back from the slots they were stored in.
 */
package unnamed;

public final class AnimationVariant implements StateFactory
{
    public static final AnimationVariant FIRST;
    public static final AnimationVariant SECOND;
    public final byte variant;

    public AnimationVariant(final byte variant)
    {
        this.variant = variant;
    }

    @Override
    public final SqConsumer create(final FlowEmitter flowEmitter, final GroupComposer composer)
    {
        // FIRST (0) takes the first branch; SECOND (1) and any other byte fall through to the
        // default branch.
        switch (variant)
        {
            case 0 ->{
                final StateEqualityPolicy instance = StateEqualityPolicy.instance;
                flowEmitter.getClass();
                composer.startGroup(1683566979);
                composer.startGroup(-1692965168);
                composer.startGroup(-492369756);
                // rememberedValue yields the empty marker on the first run only, so the
                // BooleanState is created and stored once and reused on later runs with its
                // current value.
                Object y = composer.rememberedValue();

                final ConfigHelper empty = ComposerDefaults.empty;

                if(y == empty)
                {
                    y = TextHelper.createState(Boolean.valueOf(false), instance);
                    composer.updateRememberedValue(y);
                }
                composer.endGroup(false);

                final BooleanState boolGrid0 = (BooleanState)y;
                // Each watcher gets its own byte selector (4, then 1, then 0 below) and its own
                // remembered state; runEffect is keyed on the flow emitter.
                ResultChecker.runEffect(composer, new InteractionWatcher((byte) 4, null, flowEmitter, boolGrid0), flowEmitter);
                composer.endGroup(false);

                composer.startGroup(1206586544);
                composer.startGroup(-492369756);
                Object y2 = composer.rememberedValue();
                if(y2 == empty)
                {
                    y2 = TextHelper.createState(Boolean.valueOf(false), instance);
                    composer.updateRememberedValue(y2);
                }
                composer.endGroup(false);

                final BooleanState boolGrid1 = (BooleanState)y2;
                ResultChecker.runEffect(composer, new InteractionWatcher((byte) 1, null, flowEmitter, boolGrid1), flowEmitter);
                composer.endGroup(false);

                composer.startGroup(-1805515472);
                composer.startGroup(-492369756);
                Object y3 = composer.rememberedValue();
                if(y3 == empty)
                {
                    y3 = TextHelper.createState(Boolean.valueOf(false), instance);
                    composer.updateRememberedValue(y3);
                }
                composer.endGroup(false);

                final BooleanState boolGrid2 = (BooleanState)y3;
                ResultChecker.runEffect(composer, new InteractionWatcher((byte) 0, null, flowEmitter, boolGrid2), flowEmitter);
                composer.endGroup(false);
                composer.startGroup(1157296644);

                // When changed reports a different emitter than last run, a new IndicationState is
                // built even though one is remembered; otherwise the stored one is reused.
                final boolean l = composer.changed(flowEmitter);

                Object y4 = composer.rememberedValue();

                if(l || y4 == empty)
                {
                    y4 = new IndicationState(boolGrid0, boolGrid1, boolGrid2);
                    composer.updateRememberedValue(y4);
                }
                composer.endGroup(false);

                final IndicationState sign = (IndicationState)y4;
                composer.endGroup(false);

                return sign;
            }
            default -> {
                flowEmitter.getClass();
                // The default branch still opens and closes one group so the composer's group
                // structure stays balanced.
                composer.startGroup(285654452);
                final ConfigHolder holder = ConfigHolder.instance;

                composer.endGroup(false);

                return holder;

            }

        }

    }

    /**
     * The two shared instances are created once, when the class is loaded.
     */
    static
    {
        FIRST = new AnimationVariant((byte)0);
        SECOND = new AnimationVariant((byte)1);
    }
}
