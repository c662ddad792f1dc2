/*
 * Associates a class and a name with a te4 binding that starts null and can be assigned later.
 */
package unnamed;

public final class TypeBinding {

    public final String name;

    public final Class type;

    public te4 binding = null;

    public TypeBinding(Class type, String name) {
        this.name = name;
        this.type = type;
    }
}
