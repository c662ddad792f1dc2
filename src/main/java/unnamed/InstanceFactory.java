package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * Builds an instance, either from a component container (a registrar's component) or from what the
 * factory already holds. An implementer overrides the form it serves; each form hands over to the other.
 */
public interface InstanceFactory {
    default Object create(ComponentContainer container) {
        return create();
    }

    default Object create() {
        return create(null);
    }
}
