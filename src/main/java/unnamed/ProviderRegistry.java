package unnamed;

/**
 * Looks up ProtoMessageInfo by class. hasProvider reports whether getProvider has an entry.
 */
public interface ProviderRegistry {
   boolean hasProvider(Class type);

   ProtoMessageInfo getProvider(Class type);
}
