/*
 * Adapts a one-argument function into an event listener: each event passed to onEvent is handed
 * unchanged to the stored action. Two observers are equal, and hash alike, exactly when their
 * actions are.
 */
package unnamed;

public final class ActionObserver extends BaseHolder implements EventListenerBase {
    public final UnaryFunction action;

    public ActionObserver(UnaryFunction function1) {
        super(ActionFunction2.THROW_CONSUMER);
        this.action = function1;
    }

    @Override
    public void onEvent(ObservedEvent loadEvent) {
        this.action.invoke(loadEvent);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ActionObserver)) {
                return false;
            }
            ActionObserver actionObserver = (ActionObserver) o;
            // Once the identity check has failed, equality rests only on the action's own equals.
            return this.action.equals(actionObserver.action);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.action.hashCode();
    }
}
