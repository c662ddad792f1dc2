package unnamed;

/** For Kotlin code that resumes a continuation by hand: rethrows the failure a result carries. */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Enters effect at this place of the composition the first time, and again when key changed;
     * the handle the effect returns is remembered there.
     */
    public static void registerEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        composer.startReplaceableGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(effect.invoke(null));
        }
        composer.endGroup(false);
    }
}
