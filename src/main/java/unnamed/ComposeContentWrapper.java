/*
 * Composable lambda that provides the Android composition locals for the stored view and owner
 * state around the wrapped content, unless the composer can skip the group.
 */
package unnamed;


import kotlin.Unit;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper extends FunctionBase implements Function2 {
    public final AndroidComposeView view;
    public final CompositionOwnerState state;
    public final Function2 content;

    public ComposeContentWrapper(AndroidComposeView androidComposeView, CompositionOwnerState ownerState, Function2 contentLambda, int i) {
        super(2);
        this.view = androidComposeView;
        this.state = ownerState;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // When the change flags masked with 11 equal 2 and the composer reports skipping, the
        // group is skipped and the content is not invoked at all.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            Function2 coroutineLambda2 = this.content;
            AndroidLocals.provideLocals(this.view, this.state, coroutineLambda2, composer, 72);
        }
        return Unit.INSTANCE;
    }
}
