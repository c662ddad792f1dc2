package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told that the acknowledgement of a purchase was asked for (kind 5: for the subscription check of
 * a {@link MultiDelegate} over a SubscriptionLife, which logs it).
 */
public final class PurchaseResultCallback implements Function1 {
    public final Object owner;
    public final byte kind;

    public PurchaseResultCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object purchase) {
        applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife life =
                (applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife) ((MultiDelegate) this.owner).target;
        Holder.logMessage(life.context, "acknowledgePurchase requested");
        return Unit.INSTANCE;
    }
}
