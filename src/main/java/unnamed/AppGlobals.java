/*
 * Builds two shared values once at class load: a scope on the main dispatcher and a loader holder
 * created with mode 2.
 */
package unnamed;

public abstract class AppGlobals {
    public static final AdCallback2 scope;
    public static final LoaderHolder loader;

    static {
        IoDispatcher ioDispatcher = DispatcherHolder.dispatcher;
        scope = ScopeFactory.create(MainDispatcherHolder.dispatcher.plus(AppUtils2.createEmptyHolder()));
        PreviewDialogs.getPrivateDir();
        loader = new LoaderHolder(EmptyCallback.INSTANCE, (byte) 2);
    }
}
