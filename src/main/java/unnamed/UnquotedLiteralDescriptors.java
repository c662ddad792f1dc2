package unnamed;

public abstract class UnquotedLiteralDescriptors
{
    public static final TypeDescriptor unquotedLiteralDescriptor = AdHelper2.serializerFor("kotlinx.serialization.json.JsonUnquotedLiteral", StringKind.instance);
}
