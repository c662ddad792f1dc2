package unnamed;

/** Holds the JavaScript interface of an ad's web view, through which scripts are run in that view. */
public final class JsBridgeHolder {
    public final Object jsInterface;

    public JsBridgeHolder(Object jsInterface) {
        this.jsInterface = jsInterface;
    }
}
