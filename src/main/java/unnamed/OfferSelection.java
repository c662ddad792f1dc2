package unnamed;

/**
 * Which offer of the subscription to buy: the offer token when known; otherwise the first offer
 * whose tags contain the plan keyword, and failing that the offer at the fallback index.
 */
public final class OfferSelection {
    public final String offerId;
    public final String planKeyword;
    public final int fallbackIndex;

    public OfferSelection(String offerId, String planKeyword, int fallbackIndex) {
        this.offerId = offerId;
        this.planKeyword = planKeyword;
        this.fallbackIndex = fallbackIndex;
    }
}
