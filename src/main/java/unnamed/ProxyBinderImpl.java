/*
 * Passes a LockViewBuilder and a MutationPolicy straight to ProxyBinder and adds nothing of its
 * own.
 */
package unnamed;

public final class ProxyBinderImpl extends ProxyBinder
{
    public ProxyBinderImpl( LockViewBuilder lockViewBuilder, MutationPolicy mutationPolicy )
    {
        super( lockViewBuilder, mutationPolicy );
    }
}
