/*
 * On timeout, passes 9 to the owner's closeWithError. Unless a ping is still unanswered, it then
 * schedules a new ping through the state's listener.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeoutTask extends PingTask {
    public final PingOwner owner;

    public PingTimeoutTask(PingOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeout() {
        owner.closeWithError(9);

        PingState state = owner.state;
        synchronized (state) {
            long whenToPing = state.received;
            // When received is below sent, the last ping got no reply, so no new ping is sent.
            if (whenToPing < state.sent) {
                return;
            }
            state.sent = state.sent + 1L;
            // The counter and the one-second deadline are set under the lock, and scheduling
            // happens after the lock is released.
            state.deadline = System.nanoTime() + 1000000000L;
        }

        StateListener2 listener = state.listener;
        String label = LogFormat.concat(new StringBuilder(), state.name, " ping");
        listener.schedule(new NamedTask(label, state, (byte) 1), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (hasTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
