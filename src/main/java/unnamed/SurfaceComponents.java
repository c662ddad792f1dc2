package unnamed;

/**
 * The clickable surface of a button: it composes the button's content inside its own group. The shape,
 * colors, border, elevation and interaction source are the surface's decoration and input; this build does not
 * draw them (Compose does not run here: see the build notes).
 */
public final class SurfaceComponents {
    private SurfaceComponents() {
    }

    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color,
                                        long contentColor, Object border, float elevation, Object interaction,
                                        ComposableContent content, Composer composer, int changed) {
        composer.startReplaceableGroup(-789752804);
        content.invoke(composer, Integer.valueOf(changed >> 27 & 0xe));
        composer.endGroup(false);
    }
}
