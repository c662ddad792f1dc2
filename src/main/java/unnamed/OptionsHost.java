package unnamed;

/** Holds a set of options and hands them out. */
public interface OptionsHost {
    MetadataBundle getOptions();
}
