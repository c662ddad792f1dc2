package unnamed;

/** A data store serializer that also gives the value of a store whose file does not exist yet. */
public interface FileSerializer extends Serializer {
    Object getDefault();
}
