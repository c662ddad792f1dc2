package unnamed;

/** Composes the content of a vector surface in the surface's viewport, inside its own group. */
public final class SurfaceRenderer {
    private SurfaceRenderer() {
    }

    public static void draw(SurfaceSpec spec, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceableGroup(1873274766);
        content.render(spec.viewportWidth, spec.viewportHeight, composer, changed);
        composer.endGroup(false);
    }
}
