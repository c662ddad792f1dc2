package unnamed;

import java.util.concurrent.Executor;

/** A scope in which state updates are applied: its executor runs each update's effect in the context given. */
public final class StateScope {
    public final EffectRunner executor = new EffectRunner();

    /** Runs effects in the context (executor) each one is submitted with. */
    public static final class EffectRunner {
        public void submit(Executor context, Runnable effect) {
            context.execute(effect);
        }
    }
}
