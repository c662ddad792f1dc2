package unnamed;

/** Holds an object a module provides. */
public final class ModuleHolder {
    public final Object instance;

    public ModuleHolder(Object instance) {
        this.instance = instance;
    }
}
