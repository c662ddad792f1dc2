package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzjw;

import java.util.Objects;

/**
 * Holds a {@link Context} and builds the component graph from it.
 */
public final class DependencyFactory implements ComponentProvider, zzgvc {

    public Context context;

    /**
     * The char parameter only selects this overload. The context is stored as given, even when it
     * is null.
     */
    public DependencyFactory(Context context, char marker) {
        this.context = context;
    }

    /**
     * Mode 5 stores the application context. Every other mode stores the given context and rejects
     * null. In both cases a null context throws.
     */
    public DependencyFactory(Context context, byte mode) {
        switch (mode) {
            case 5:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = Objects.requireNonNull(context);
                return;
        }
    }

    /**
     * Leaves the context null, so buildComponents throws until a context is assigned.
     */
    public DependencyFactory() {}

    public Components buildComponents() {
        throw new UnsupportedOperationException("datatransport runtime internals");
    }

    @Override
    public Object J_5() {
        int i = zzjw.k;
        // Returns a new instance on every call, using whatever context is stored at that moment.
        return new zzabc(this.context);
    }

    /** The same component as J_5: a new one built from the stored context. */
    @Override
    public Object K() {
        return J_5();
    }
}
