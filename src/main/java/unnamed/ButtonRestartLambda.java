package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs the button composable with its first arguments when its restart scope recomposes. */
public final class ButtonRestartLambda implements Function2<Composer, Integer, Unit> {
    private final OnClickAction onClick;
    private final UiModifier modifier;
    private final boolean enabled;
    private final InteractionTracker interactionSource;
    private final ButtonElevationSpec elevation;
    private final ShapeSpec shape;
    private final BorderSpec border;
    private final ButtonColorSet colors;
    private final PaddingSpec contentPadding;
    private final ComposableContent content;
    private final int changed;
    private final int defaults;

    public ButtonRestartLambda(OnClickAction onClick, UiModifier modifier, boolean enabled,
            InteractionTracker interactionSource, ButtonElevationSpec elevation, ShapeSpec shape, BorderSpec border,
            ButtonColorSet colors, PaddingSpec contentPadding, ComposableContent content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppHelper.renderButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors,
                contentPadding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
