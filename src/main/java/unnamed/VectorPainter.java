/*
 * A Painter that draws a VectorComponent using the current alpha, a color filter and optional
 * right-to-left mirroring. composeContent sets the root group's name and the viewport size, then
 * creates or reuses a Composition over the root group and sets the given content into it. It also
 * registers a restart that repeats the call with the same arguments. Each onDraw clears isDirty,
 * which starts true. applyAlpha and applyColorFilter only store values that the next onDraw reads.
 */
package unnamed;

import java.util.Objects;

public final class VectorPainter extends Painter {
    /**
     * Created by composeContent on first use, and replaced whenever it has been disposed.
     */
    public Composition composition;
    /**
     * Null means onDraw falls back to the vector's intrinsic color filter.
     */
    public ColorFilterHolder colorFilter;
    public final ParcelableMutableState intrinsicSizeState;
    public final ParcelableMutableState autoMirror;
    public final VectorComponent vectorComponent;
    public final ParcelableMutableState isDirty;
    public float alpha;

    public VectorPainter() {
        long zero = PackedSize.ZERO;
        PackedSize packedSize = new PackedSize(zero);
        ReferentialEqualityPolicy referentialEqualityPolicy = ReferentialEqualityPolicy.INSTANCE;
        // Referential equality means a new PackedSize with the same packed value still counts as a
        // change.
        this.intrinsicSizeState = TextHelper.mutableStateOf(packedSize, referentialEqualityPolicy);
        this.autoMirror = TextHelper.mutableStateOf(Boolean.FALSE, referentialEqualityPolicy);
        VectorComponent vectorComponent = new VectorComponent();
        // The callback is attached before the component is stored, so viewport changes made in
        // composeContent reach this painter.
        vectorComponent.invalidateCallback = new VectorInvalidateCallback(this, (byte) 0);
        this.vectorComponent = vectorComponent;
        this.isDirty = TextHelper.mutableStateOf(Boolean.TRUE, referentialEqualityPolicy);
        this.alpha = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.intrinsicSizeState.getValue()).packed;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        ColorFilterHolder colorFilterHolder = this.colorFilter;
        VectorComponent vectorComponent = this.vectorComponent;
        // A filter set through applyColorFilter takes precedence over the vector's intrinsic one.
        if (colorFilterHolder == null) {
            colorFilterHolder = (ColorFilterHolder) vectorComponent.intrinsicColorFilter.getValue();
        }
        // Mirroring happens only when autoMirror is true and the layout direction is Rtl, and any
        // other case draws directly.
        if (((Boolean) this.autoMirror.getValue()).booleanValue() && drawScope.getLayoutDirection() == Navigator.Rtl) {
            long size = drawScope.getSize();
            CompletionHolder drawContext = drawScope.getDrawContext();
            // The current size is saved before the transformed draw and restored afterwards, so
            // the caller's draw context is left as it was.
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();
            DrawingCanvas canvas = ((CompletionHolder) ((ObjectHolderAdapter) drawContext.holder).target).getCanvas();
            canvas.translate(SizeUtils.getWidth(size), SizeUtils.getHeight(size));
            canvas.reset();
            canvas.translate(-SizeUtils.getWidth(size), -SizeUtils.getHeight(size));
            vectorComponent.draw(drawScope, this.alpha, colorFilterHolder);
            drawContext.getCanvas().end();
            drawContext.setSize(previousSize);
        } else {
            vectorComponent.draw(drawScope, this.alpha, colorFilterHolder);
        }
        ParcelableMutableState parcelableMutableState = this.isDirty;
        // The state is written only while it is true, so later frames do not write it again.
        if (((Boolean) parcelableMutableState.getValue()).booleanValue()) {
            parcelableMutableState.setValue(Boolean.FALSE);
        }
    }

    /** Composes content into the vector's tree, as composeContent does for a ComposableLambda. */
    public final void renderVector(String name, float viewportWidth, float viewportHeight, ComposableContent content, Composer composer, int changed) {
        // Uses the same key as the restart group in composeContent.
        ComposableLambda lambda = new ComposableLambda(1264894527, true);
        lambda.update(content);
        composeContent(name, viewportWidth, viewportHeight, lambda, composer, changed);
    }

    public final void composeContent(String name, float viewportWidth, float viewportHeight, ComposableLambda content, Composer composer, int changed) {
        // Must be paired with the endRestartGroup below. Every path reaches it because the only
        // early return comes after that call.
        composer.startRestartGroup(1264894527);
        VectorComponent vectorComponent = this.vectorComponent;
        vectorComponent.getClass();
        GroupComponent groupComponent = vectorComponent.root;
        groupComponent.getClass();
        groupComponent.name = name;
        // The root group is invalidated on every call, even when the name is unchanged.
        groupComponent.invalidate();
        // Each changed viewport dimension marks the component dirty and invokes the callback.
        // Changing width from 24 to 48 with the same height invokes it once, and changing both
        // invokes it twice.
        if (vectorComponent.viewportWidth != viewportWidth) {
            vectorComponent.viewportWidth = viewportWidth;
            vectorComponent.dirty = true;
            vectorComponent.invalidateCallback.invoke();
        }
        if (vectorComponent.viewportHeight != viewportHeight) {
            vectorComponent.viewportHeight = viewportHeight;
            vectorComponent.dirty = true;
            vectorComponent.invalidateCallback.invoke();
        }
        AdHost context = AppUtils.currentCompositionContext(composer);
        Composition current = this.composition;
        // An existing live composition is reused, so content changes recompose into the same tree.
        if (current == null || current.isDisposed()) {
            RootHolder rootHolder = new RootHolder(Objects.requireNonNull(groupComponent));
            current = new ComposeRecomposeUnit(context, rootHolder);
        }
        this.composition = current;
        PairLambda contentLambda = new PairLambda(content, this, (byte) 6);
        ComposableLambda composableLambda = new ComposableLambda(-1916507005, true);
        composableLambda.update(contentLambda);
        // Content is set again on every call, wrapped together with this painter in a fresh
        // lambda.
        current.setContent(composableLambda);
        ResultChecker.registerEffect(current, new CompositionEffect(current, (byte) 22), composer);
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart is needed. Otherwise the restart reruns composeContent
        // with the same name, viewport, content and changed flags.
        if (scope == null) {
            return;
        }
        scope.updateScope(new ComposeContentRestart(this, name, viewportWidth, viewportHeight, content, changed));
    }
}
