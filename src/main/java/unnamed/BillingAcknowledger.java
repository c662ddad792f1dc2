package unnamed;

import java.util.List;

/**
 * Told the answer of a billing query of owned purchases: its result and the purchases found.
 * Implementers answer under one of the two names; the other passes the answer on to it.
 */
public interface BillingAcknowledger {
    default void onSuccess(ConstantKey result, List purchases) {
        onPurchasesUpdated(result, purchases);
    }

    default void onPurchasesUpdated(ConstantKey result, List purchases) {
        onSuccess(result, purchases);
    }
}
