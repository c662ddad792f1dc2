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
        Context context = this.context;
        // Fails before any component is created, so no partly built graph is returned.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        Components components = new Components();
        components.lockProvider = ScopedProvider.wrap(AppUtils2.DEFAULT_LOCK);
        DialogContext contextHolder = new DialogContext(context, (byte) 23);
        components.contextHolder = contextHolder;
        DialogContext cuesWithTiming =
                new DialogContext(contextHolder, (byte) 10);
        components.delegateProvider =
                ScopedProvider.wrap(
                        new TaggedDelegate2(contextHolder, cuesWithTiming, (byte) 2));
        components.callbackAdapter =
                new MultiCallbackAdapter(components.contextHolder, (byte) 16);
        VpaidListener loopProvider = ScopedProvider.wrap(new DetailActivityHolder(components.contextHolder));
        VpaidListener holderProvider =
                ScopedProvider.wrap(
                        new MultiTypeHolder2(
                                components.callbackAdapter, loopProvider, (byte) 14));
        components.holderProvider = holderProvider;
        ControlCode gcastServiceControlProvider =
                new ControlCode((byte) 25);
        // A single panel instance is shared by the three builders below.
        LoadingPanel sharedPanel =
                new LoadingPanel((byte) 13, components.contextHolder, holderProvider, gcastServiceControlProvider, false);
        // These providers were set on components above, so they must be assigned before this
        // point.
        VpaidListener lockProvider = components.lockProvider;
        VpaidListener delegateProvider = components.delegateProvider;
        Encoder2 encoder =
                new Encoder2(lockProvider, delegateProvider, sharedPanel, holderProvider, holderProvider, (byte) 7);
        AdData adData =
                new AdData(components.contextHolder, delegateProvider, holderProvider, sharedPanel, lockProvider, holderProvider, holderProvider);
        MultiAdHolder adHolder =
                new MultiAdHolder(lockProvider, holderProvider, sharedPanel, holderProvider, (byte) 23);
        // The encoder, ad data and ad holder all share sharedPanel, and all three must be built
        // before this outer panel.
        components.panelProvider =
                ScopedProvider.wrap(
                        new LoadingPanel((byte) 15, encoder, adData, adHolder, false));
        return components;
    }

    @Override
    public Object J_5() {
        int i = zzjw.k;
        // Returns a new instance on every call, using whatever context is stored at that moment.
        return new zzabc(this.context);
    }
}
