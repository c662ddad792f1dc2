package unnamed;

import java.util.List;

/** One offer of the subscription product: the token its purchase needs and the tags that name its plan. */
public final class SubscriptionOffer {
    public final String offerToken;
    public final List<String> tags;

    public SubscriptionOffer(String offerToken, List<String> tags) {
        this.offerToken = offerToken;
        this.tags = tags;
    }
}
