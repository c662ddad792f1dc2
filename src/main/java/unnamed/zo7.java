package unnamed;

/** Where a click on an ad part counts; q is the card of a promo ad. */
public final class zo7 {
    public static final zo7 q = new zo7("card");

    public final String name;

    public zo7(String name) {
        this.name = name;
    }
}
