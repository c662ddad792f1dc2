package unnamed;

/** Makes a component from the other components of the container it is registered in. */
public interface ContainerComponentFactory {
    Object createComponent(com.google.firebase.components.ComponentContainer container);
}
