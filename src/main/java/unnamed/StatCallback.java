package unnamed;

import java.util.Map;

/**
 * Where ad requests and statistic events go once an ad SDK is set up: request loads the slots of a
 * holder, send reports one event with its parameters.
 */
public interface StatCallback {
    void request(MultiAdHolder holder, Object extra, int requestType, ResultListener listener);

    void send(Object event, Map params, int requestType, Object extra);
}
