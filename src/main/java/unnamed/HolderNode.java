package unnamed;

/** The service connection of a connection manager: the manager that the connected service is handed to. */
public final class HolderNode {
    public final Object manager;

    public HolderNode(Object manager) {
        this.manager = manager;
    }
}
