/*
 * Defers one of three calls on an ActionTarget, passing it the data's first and second values.
 * Action 0 calls invokeFirst, 1 calls invokeSecond, and any other byte, such as 7, calls
 * invokeDefault.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final ActionTarget target;
    public final ActionData data;
    public final byte action;

    public ActionRunnable2(ActionData actionData, ActionTarget actionTarget, byte action) {
        this.action = action;
        this.data = actionData;
        this.target = actionTarget;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.invokeFirst(this.data.first, this.data.second);
                break;
            case 1:
                this.target.invokeSecond(this.data.first, this.data.second);
                break;
            default:
                this.target.invokeDefault(this.data.first, this.data.second);
                break;
        }
    }
}
