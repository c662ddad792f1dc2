package unnamed;

public abstract class ResponseAdapterAttributes {
    public static final AttributeKey RESPONSE_ADAPTER_KEY;

    static {
        kotlin.reflect.KClass classRef = im5.a(jq5.class);
        kotlin.reflect.KType typeRef = null;
        try {
            typeRef = im5.c(jq5.class);
        } catch (Throwable e) {
            // Full type information is optional; the class reference alone is kept.
        }
        // This runs once at class load. typeRef stays null when im5.c throws, and the key is still
        // created.
        AttributeKeyType typeInfo = new AttributeKeyType(classRef, typeRef);
        RESPONSE_ADAPTER_KEY = new AttributeKey("ResponseAdapterAttributeKey", typeInfo);
    }
}
