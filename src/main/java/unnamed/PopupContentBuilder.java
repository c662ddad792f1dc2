package unnamed;

/** What a popup's window is built from: the context it shows in and the controller of its content view. */
public final class PopupContentBuilder {
    public final Object context;
    public ViewController controller;

    public PopupContentBuilder(Object context) {
        this.context = context;
    }
}
