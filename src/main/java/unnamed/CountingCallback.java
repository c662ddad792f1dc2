/*
 * Tracks one round of callbacks for a CallbackGroup. The first onStart of a round notifies the
 * listener's onClose. Each onFinish counts, and when the count reaches the group's item count the
 * listener's onError fires and the round resets, with the group no longer busy.
 */
package unnamed;

public final class CountingCallback extends CallbackBase {
    public final CallbackGroup owner;
    /**
     * Guards onStart so the listener hears it only once per round.
     */
    public boolean started;
    public int value;

    public CountingCallback(CallbackGroup callbackGroup) {
        this.owner = callbackGroup;
        this.started = false;
        this.value = 0;
    }

    @Override
    public final void onStart() {
        if (!this.started) {
            this.started = true;
            StateListener stateListener = this.owner.listener;
            if (stateListener != null) {
                stateListener.onClose();
            }
        }
    }

    @Override
    public final void onFinish() {
        int i = this.value + 1;
        this.value = i;
        CallbackGroup callbackGroup = this.owner;
        // With three items, the third onFinish triggers the listener and the reset.
        if (i == callbackGroup.items.size()) {
            StateListener stateListener = callbackGroup.listener;
            if (stateListener != null) {
                stateListener.onError();
            }
            // Clearing both fields lets the next round start counting from zero and notify onStart
            // again.
            this.value = 0;
            this.started = false;
            callbackGroup.busy = false;
        }
    }
}
