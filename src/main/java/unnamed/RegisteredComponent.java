package unnamed;

/** A component registered with its factory, which makes it for a component container. */
public abstract class RegisteredComponent {
    public Factory factory;

    /** Makes a component for a container. */
    public interface Factory {
        Object resolveDeviceTag(com.google.firebase.components.ComponentContainer container);
    }
}
