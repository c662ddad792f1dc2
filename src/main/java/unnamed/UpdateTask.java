package unnamed;

import java.util.function.Consumer;

/** Kind 18: hands a state update, on the owner's handler, to the consumer the owner holds (its secondary). */
public final class UpdateTask implements Runnable {
    public final MultiAdapter owner;
    public final StateUpdate update;
    public final byte kind;

    public UpdateTask(MultiAdapter owner, StateUpdate update, byte kind) {
        this.owner = owner;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Consumer<StateUpdate>) owner.secondary).accept(update);
    }
}
