package unnamed;

/** The SDK-wide way out for stat requests: each goes to the one stat sender. */
public final class StatDispatcher {
    public final StatSender sender;

    public StatDispatcher(StatSender sender) {
        this.sender = sender;
    }

    public void dispatch(String appId, long cacheMs, StatRequest request, MultiActionHandler callback) {
        sender.sendRequest(appId, cacheMs, request, callback);
    }
}
