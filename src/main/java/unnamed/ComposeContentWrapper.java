package unnamed;


import kotlin.Unit;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeContentWrapper extends LambdaBase implements CoroutineLambda2 {
    public final AndroidComposeView view;
    public final CompositionOwnerState state;
    public final CoroutineLambda2 content;

    public ComposeContentWrapper(AndroidComposeView androidComposeView, CompositionOwnerState ownerState, CoroutineLambda2 contentLambda, int i) {
        super(2);
        this.view = androidComposeView;
        this.state = ownerState;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            CoroutineLambda2 coroutineLambda2 = this.content;
            AndroidLocals.provideLocals(this.view, this.state, coroutineLambda2, composer, 72);
        }
        return Unit.INSTANCE;
    }
}
