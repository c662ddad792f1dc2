package unnamed;

import java.util.List;

/** Takes the result of a billing client call and the purchases it returned. */
public interface BillingResponseHandler {
    void handle(ConstantKey result, List purchases);
}
