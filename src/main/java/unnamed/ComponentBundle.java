/*
 * Immutable holder that keeps a payload together with its spec and descriptor; each field is set
 * once by the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzxq;

public final class ComponentBundle
{
    public final ComponentSpec spec;

    public final zzxq payload;

    public final ComponentDescriptor descriptor;

    public ComponentBundle(zzxq payload, ComponentSpec spec, ComponentDescriptor descriptor)
    {
        this.payload = payload;
        this.spec = spec;
        this.descriptor = descriptor;
    }

}
