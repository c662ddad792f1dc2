package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

/**
 * Click on a button of the subscription screen. Kind 0, the buy button: buys the plan chosen on
 * the screen through the billing library, which alone decides whether anything is paid.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ButtonClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SubscriptionActivity activity = (SubscriptionActivity) target;
        SubscriptionPlan plan = activity.selectedPlan != null ? activity.selectedPlan : activity.planOne;
        applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife life = activity.subscriptionLife;
        if (life == null) {
            return;
        }
        activity.purchaseRequested = true;
        life.source = activity.sourceFrom;
        life.attach(activity, new OfferSelection(plan.productId, plan.planKeyword, plan.fallbackIndex), false);
    }
}
