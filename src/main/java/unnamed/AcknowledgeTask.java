package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that acknowledges a purchase (kind 3): it hands the purchase to the billing
 * holder, which acknowledges it once the billing client is connected, and tells the callback.
 */
public final class AcknowledgeTask implements Function2 {
    public final Purchase purchase;
    public final Context context;
    public final Function1 callback;
    public final Continuation continuation;
    public final byte kind;

    public AcknowledgeTask(Purchase purchase, Context context, Function1 callback, Continuation continuation, byte kind) {
        this.purchase = purchase;
        this.context = context;
        this.callback = callback;
        this.continuation = continuation;
        this.kind = kind;
    }

    /** Called with the coroutine scope and the continuation of the launched coroutine. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        Holder.getInstance().acknowledgePurchase(this.context, this.purchase);
        this.callback.invoke(this.purchase);
        return Unit.INSTANCE;
    }
}
