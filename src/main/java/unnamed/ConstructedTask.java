/*
 * A ListenerNotifier subclass that passes its notifier source straight to the superclass
 * constructor.
 */
package unnamed;

public final class ConstructedTask extends ListenerNotifier {
    public ConstructedTask(NotifierSource source) {
        super(source);
    }
}
