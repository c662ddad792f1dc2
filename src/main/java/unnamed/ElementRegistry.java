/*
 * Collects named element descriptors for one registry into four parallel lists that share an index
 * per element, and refuses duplicate names.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashSet;

public final class ElementRegistry {
    public final String name;
    public final ArrayList names;
    public final HashSet registeredNames;
    public final ArrayList elements;
    public final ArrayList values;
    public final ArrayList flags;

    public ElementRegistry(String name) {
        this.name = name;
        this.names = new ArrayList();
        this.registeredNames = new HashSet();
        this.elements = new ArrayList();
        this.values = new ArrayList();
        this.flags = new ArrayList();
    }

    /**
     * The name is checked against the set first, so a duplicate throws before any list changes.
     * Each new element starts with an empty value list and a false flag. Registering "id" twice
     * fails with a message naming this registry.
     */
    public static void register(ElementRegistry elementRegistry, String str, LazySerialDescriptor elementDescriptor) {
        if (!elementRegistry.registeredNames.add(str)) {
            throw new IllegalArgumentException(StringFormatter.builderOf("Element with name '", str, "' is already registered in ").append(elementRegistry.name).toString());
        }
        elementRegistry.names.add(str);
        elementRegistry.elements.add(elementDescriptor);
        elementRegistry.values.add(EmptyList.INSTANCE);
        elementRegistry.flags.add(Boolean.FALSE);
    }
}
