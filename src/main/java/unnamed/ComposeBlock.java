package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composable blocks that a composition remembers in place, so the same object is handed on each time. */
public final class ComposeBlock {
    private ComposeBlock() {
    }

    /** The block remembered at this place under key, now running block (a Function2 or a Function3). */
    public static ComposableContent composableLambda(Composer composer, int key, Object block) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        Content content;
        if (remembered == ComposerConstants.EMPTY) {
            content = new Content(key);
            composer.updateRememberedValue(content);
        } else {
            content = (Content) remembered;
        }
        content.block = block;
        composer.endGroup(false);
        return content;
    }

    /** A remembered block: calls go to the block it runs now. */
    public static final class Content implements ComposableContent {
        public final int key;
        public Object block;

        public Content(int key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(composer, changed);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3) block).invoke(scope, composer, changed);
        }
    }
}
