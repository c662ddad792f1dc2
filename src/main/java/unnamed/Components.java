package unnamed;

/** The providers of the event transport, wired once by DependencyFactory.buildComponents. */
public final class Components {
    public DialogContext contextHolder;
    public VpaidListener lockProvider;
    public VpaidListener delegateProvider;
    public MultiCallbackAdapter callbackAdapter;
    public VpaidListener holderProvider;
    public VpaidListener panelProvider;

    public Components() {
    }
}
