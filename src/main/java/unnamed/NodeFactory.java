package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the node of a composition group by calling the factory it wraps. */
public final class NodeFactory implements Function0<Object> {
    private final Function0<?> factory;

    public NodeFactory(Function0<?> factory, byte kind) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return this.factory.invoke();
    }
}
