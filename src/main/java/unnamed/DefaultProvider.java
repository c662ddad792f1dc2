package unnamed;

import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Names a stored value and supplies its default: {@link #kind} 1 is a boolean (default true),
 * 2 an int (0), 3 a long (0), 4 a string (""). Built without a name it collects the product type
 * of a purchase query instead ({@link #productType}, {@link #build()}).
 */
public final class DefaultProvider {
    public final String id;
    public final String name;
    public final byte kind;
    public String productType;

    public DefaultProvider() {
        this(null, (byte) 0);
    }

    public DefaultProvider(String name, byte kind) {
        this.id = name;
        this.name = name;
        this.kind = kind;
    }

    /** The value used while nothing is stored under the name. */
    public Object provideDefault() {
        switch (kind) {
            case 1:
                return Boolean.TRUE;
            case 2:
                return 0;
            case 3:
                return 0L;
            case 4:
                return "";
            default:
                return null;
        }
    }

    public Object defaultValue() {
        return provideDefault();
    }

    /** The purchase query for the collected product type ("subs" or "inapp"). */
    public QueryPurchasesParams build() {
        return QueryPurchasesParams.newBuilder().setProductType(productType).build();
    }
}
