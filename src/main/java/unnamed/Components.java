package unnamed;

/** The providers of the event transport, wired once by DependencyFactory.buildComponents. */
public final class Components {
    public DialogContext contextHolder;
    public Provider lockProvider;
    public Provider delegateProvider;
    public MultiCallbackAdapter callbackAdapter;
    public Provider holderProvider;
    public Provider panelProvider;

    public Components() {
    }
}
