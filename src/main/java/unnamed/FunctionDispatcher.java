/*
 * UnaryFunction whose behaviour is chosen by the kind byte given at construction. Kind 0 turns a
 * WorkItem into a Task2 that carries a new id and both stored functions. Any other kind passes the
 * argument to first and then to second and returns Unit.
 */
package unnamed;


import kotlin.Unit;
public final class FunctionDispatcher extends FunctionBase implements UnaryFunction {
    public final byte kind;
    public final UnaryFunction first;
    public final UnaryFunction second;

    public FunctionDispatcher(UnaryFunction job, UnaryFunction function, byte b) {
        super(1);
        this.kind = b;
        this.first = job;
        this.second = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                WorkItem workItem = (WorkItem) obj;
                workItem.getClass();
                int id;
                // The id is read and incremented under IdGenerator.lock, so concurrent calls
                // through this path get distinct ids.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.nextId++;
                }
                return new Task2(id, workItem, first, second);
            }
            case 1: {
                // A null argument throws NullPointerException before either function runs. first
                // always runs before second.
                obj.getClass();
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
            }
            case 2: {
                obj.getClass();
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
            }
            default: {
                obj.getClass();
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
