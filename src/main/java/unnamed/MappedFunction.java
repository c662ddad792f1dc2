/*
 * Adapts a UnaryFunction in one of three ways chosen by kind. Kind 0 wraps a WorkItem in a new
 * Subscription that takes the next id from IdGenerator. Kind 1 applies the function to a WorkItem
 * and adds the returned Outcome's id to IdGenerator.openIds. Any other kind converts a Number
 * argument to long before applying the function.
 */
package unnamed;

public final class MappedFunction extends ArityFunction implements UnaryFunction {
    public final byte kind;
    public final UnaryFunction function;

    public MappedFunction(UnaryFunction function, byte kind) {
        super(1);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object arg) {
        int id;
        switch (kind) {
            case 0:
                WorkItem parent = (WorkItem) arg;
                // A null item throws NullPointerException here, before any id is taken.
                parent.getClass();
                // The read-and-increment runs under IdGenerator.lock, so two callers holding that
                // lock cannot get the same id.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.nextId++;
                }
                return new Subscription(id, parent, function);
            case 1:
                WorkItem item = (WorkItem) arg;
                item.getClass();
                Outcome result = (Outcome) function.invoke(item);
                synchronized (IdGenerator.lock) {
                    IdGenerator.openIds = IdGenerator.openIds.plus(result.getId());
                }
                return result;
            default:
                long key = ((Number) arg).longValue();
                return function.invoke(key);
        }
    }
}
