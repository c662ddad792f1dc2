package unnamed;

/** One product of a purchase: the product and the token of the offer it is bought with. */
public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    /** Takes the product from the builder's first slot and the offer token from its second. */
    public ProductParams(TypedHolder builder) {
        if (builder.first == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        this.product = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
