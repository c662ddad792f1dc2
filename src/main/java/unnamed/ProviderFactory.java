/*
 * A Provider that builds a new factory on every get. Kind 0 makes a LoaderFactory and any other
 * kind a SecondLoaderFactory, each from dependency and the url field of binding, which must be an
 * Encoder2.
 */
package unnamed;

public final class ProviderFactory implements Provider3 {
    public final byte kind;
    public final Object binding;
    public final Object dependency;

    public ProviderFactory(Object encoder2, Object extensionRegistry, byte kind) {
        this.kind = kind;
        this.binding = encoder2;
        this.dependency = extensionRegistry;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LoaderFactory((RequestDispatcher) this.dependency, (ConnectionFactory) ((Encoder2) this.binding).url);
            default:
                return new SecondLoaderFactory((SecondLoaderSource) this.dependency, (SecondLoaderConfig) ((Encoder2) this.binding).url);
        }
    }
}
