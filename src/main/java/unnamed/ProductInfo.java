package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of the store as the billing service lists it: its id, billing period, the offers of
 * a subscription, and the offer used when buying it once.
 */
public final class ProductInfo {
    /** An offer of the product: its id and the token that buys it. */
    public static final class Offer {
        public final String id;
        public final String token;
        public final String offerToken;

        public Offer(String id, String token) {
            this.id = id;
            this.token = token;
            this.offerToken = token;
        }
    }

    public final String sku;
    /** Billing period, such as P1M or P1Y; empty for a one-time product. */
    public final String period;
    public final List<SubscriptionOffer> offers = new ArrayList<>();
    private final Offer offer;
    private final Offer oneTimeOffer;

    public ProductInfo(String sku, String period, List<SubscriptionOffer> offers, Offer offer, Offer oneTimeOffer) {
        this.sku = sku;
        this.period = period;
        if (offers != null) {
            this.offers.addAll(offers);
        }
        this.offer = offer;
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The offer a subscription is bought with, or null. */
    public Offer getOffer() {
        return offer;
    }

    /** The offer of a one-time purchase, or null. */
    public Offer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
