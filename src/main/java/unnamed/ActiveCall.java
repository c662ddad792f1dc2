package unnamed;

import java.io.IOException;

/** A call that a Dispatcher runs for its client; once it takes no more exchanges it stays so. */
public class ActiveCall {
    public final Client client;
    public boolean noMoreExchanges;

    public ActiveCall(Client client) {
        this.client = client;
    }

    /** Marks the call as taking no more exchanges and hands back the cause. */
    public IOException noMoreExchanges(IOException cause) {
        synchronized (this) {
            this.noMoreExchanges = true;
        }
        return cause;
    }

    /** The client a call belongs to, with the dispatcher that runs its calls. */
    public static final class Client {
        public final Dispatcher dispatcher;

        public Client(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
