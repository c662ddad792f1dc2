// Left out of the build: blocks of DependencyFactory that read internals of datatransport runtime; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/DependencyFactory.java; not compiled.
// body of method buildComponents() (datatransport runtime internals: its component graph)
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
