package unnamed;

/** A name and a value registered as a component, such as a library's name and version. */
public final class StringComponent {
    public final String name;
    public final String value;

    public StringComponent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
