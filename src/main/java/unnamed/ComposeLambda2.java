/*
 * Two composable lambdas picked by tag. Any tag other than 0 provides the current typography's
 * label style as text style and wraps a tag-0 copy of itself, with the same modifier, content and
 * key, as the body. Tag 0 emits a row layout node: the modifier gets vertical centering, the node
 * receives the row measure policy plus the density, layout direction and view configuration
 * locals, and the content runs in the row scope. Both branches skip the group when the composer
 * allows it.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ComposeLambda2 extends FunctionBase implements Function2 {
    public final byte tag;
    public final UiModifier state;
    public final ComposableContent content;
    /**
     * Flags from the caller; tag 0 shifts and masks them into the flags passed to the row content.
     */
    public final int key;

    public ComposeLambda2(UiModifier modifier, ComposableContent contentLambda, int i, byte b) {
        super(2);
        this.tag = b;
        this.state = modifier;
        this.content = contentLambda;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (tag) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VerticalAlign defaultAlign = RowScopeDefaults.defaultAlignment;
                    UiModifier modifierChain = LayoutSpecs.combine(new AlignmentModifier(Alignments.centerVertically), state);
                    ArrangementSpec arrangement = LayoutSpecs.startArrangement;
                    ComposableContent rowContent = content;
                    // Example: key 0 gives i = 0x1b0, and flags below become (0x1b0 >> 6 & 0x70) |
                    // 6 = (6 & 0x70) | 6 = 6.
                    int i = key >> 18 & 0x1c00 | 0x1b0;
                    // Groups started here and below are closed by the endGroups and endGroup calls
                    // at the end; changing one side without the other breaks the composer's group
                    // nesting.
                    composer.startGroup(693286680);
                    MeasureRules measureRules = RowMeasure.policyFor(arrangement, composer);
                    composer.startGroup(-1323940314);
                    DensityInfo densityInfo = (DensityInfo) composer.consume(AndroidLocals.density);
                    LayoutDir layoutDir = (LayoutDir) composer.consume(AndroidLocals.layoutDirection);
                    ViewConfig viewConfig = (ViewConfig) composer.consume(AndroidLocals.viewConfiguration);
                    UiNodeSpec.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    ComposableContent materialized = LayoutMaterializer.materializerOf(modifierChain);
                    composer.startNode();
                    // A new node is built only while inserting; otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    // The measure policy and the three locals are pushed onto the node before
                    // endNode closes it.
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measureRules);
                    NodeUpdater.set(composer, NodeSetters.setDensity, densityInfo);
                    NodeUpdater.set(composer, NodeSetters.setLayoutDirection, layoutDir);
                    NodeUpdater.set(composer, NodeSetters.setViewConfiguration, viewConfig);
                    composer.endNode();
                    // The modifier's materialized content runs with flag 0 after the node is
                    // closed and before the row content.
                    materialized.invoke(new UpdateScope(composer), composer, Integer.valueOf(0));
                    composer.startGroup(2058660585);
                    composer.startGroup(-678309503);
                    Integer flags = i >> 6 & 0x70 | 6;
                    rowContent.invoke(RowScopeInstance.INSTANCE, composer, flags);
                    ComposeGroups.endGroups(composer, false, false, true, false);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            default:
                ComposerHandle composer2 = (ComposerHandle) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    // The inner lambda is built with tag 0, so it takes the row branch and never
                    // recurses back into this one.
                    TextStyleProvider.provide(((TypographySet) composer2.consume(TypographyLocals.current)).labelStyle, LambdaFactory.create(composer2, -630330208, new ComposeLambda2(state, content, key, (byte) 0)), composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
