package unnamed;

import com.google.firebase.components.ComponentContainer;

/** Makes a component's instance from the container that holds its dependencies. */
public interface ComponentCreator {
    Object create(ComponentContainer container);
}
