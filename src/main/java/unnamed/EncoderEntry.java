package unnamed;

/** An encoder registered for one data class: it writes data of that class (or a subclass) to a file. */
public final class EncoderEntry {
    public final Class<?> dataClass;
    public final FileHandler encoder;

    public EncoderEntry(Class<?> dataClass, FileHandler encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }

    public boolean handles(Class<?> dataClass) {
        return this.dataClass.isAssignableFrom(dataClass);
    }
}
