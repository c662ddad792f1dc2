/*
 * Concrete WrapperBase whose only behaviour is handing its Delegate to the superclass constructor.
 */
package unnamed;

public final class DelegateWrapper extends WrapperBase {
    public DelegateWrapper(Delegate delegate) {
        super(delegate);
    }
}
