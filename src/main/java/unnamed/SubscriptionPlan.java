package unnamed;

/**
 * A plan the subscription screen offers: its product id, the index of the offer used when no offer carries the
 * plan's keyword, the keyword, and the price shown.
 */
public final class SubscriptionPlan {
    public final String productId;
    public final int fallbackIndex;
    public final String planKeyword;
    public String price;

    public SubscriptionPlan(String productId, int fallbackIndex, String planKeyword, String price) {
        this.productId = productId;
        this.fallbackIndex = fallbackIndex;
        this.planKeyword = planKeyword;
        this.price = price;
    }
}
