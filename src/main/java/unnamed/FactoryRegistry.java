/*
 * Merges several FactoryProviders into one, querying them in array order so the first one that
 * supports a type wins.
 */
package unnamed;

public final class FactoryRegistry implements FactoryProvider {
    /**
     * Must be set before either lookup; array order decides which provider wins when several
     * support one type.
     */
    public FactoryProvider[] factories;

    @Override
    public final MessageFactory getFactory(Class type) {
        int index = 0;

        for (FactoryProvider[] providers = this.factories; index < providers.length; ++index) {
            FactoryProvider provider = providers[index];
            // Providers after the first match are never asked.
            if (provider.hasFactory(type)) {
                return provider.getFactory(type);
            }
        }

        // When no provider supports the type, the failure names the class, for example "No factory
        // is available for message type: java.lang.String".
        NotificationTaskHandler.throwUnsupportedWithMessage("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    @Override
    public final boolean hasFactory(Class type) {
        FactoryProvider[] providers = this.factories;
        int count = providers.length;
        int index = 0;

        // Returns true as soon as any provider reports support; an empty array gives false.
        while (index < count) {
            FactoryProvider provider = providers[index];
            if (provider.hasFactory(type)) {
                return true;
            }

            ++index;
        }

        return false;
    }
}
