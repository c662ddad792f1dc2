package unnamed;

public abstract class ResponseAdapterAttributes {
    public static final AttributeKey RESPONSE_ADAPTER_KEY;

    static {
        qu0 classRef = im5.a(jq5.class);
        dz6 typeRef = null;
        try {
            typeRef = im5.c(jq5.class);
        } catch (Throwable e) {
            // Full type information is optional; the class reference alone is kept.
        }
        // This runs once at class load. typeRef stays null when im5.c throws, and the key is still
        // created.
        yy6 typeInfo = new yy6(classRef, typeRef);
        RESPONSE_ADAPTER_KEY = new AttributeKey("ResponseAdapterAttributeKey", typeInfo);
    }
}
