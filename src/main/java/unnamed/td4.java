/*
 * Message codec that keeps per-message unknown fields in each LiteMessage's UnknownFieldStore and
 * creates new messages from a stored default instance. Merging, equality, hashing and size all
 * work only on that store. The size sums each stored entry as several tagged parts and caches the
 * total in the store's memoizedSize.
 */
package unnamed;

public final class td4 implements MessageCodec {
    public final UnknownFieldsHandler unknownFieldSchema;
    public final ExtensionHandler extensionSchema;
    public final MessageBase defaultInstance;

    public td4(UnknownFieldsHandler unknownFieldSchema, ExtensionHandler extensionSchema, MessageBase defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Only extensionSchema is null-checked, through getClass; the other two arguments are
        // stored as given.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override // unnamed.MessageCodec
    public final void merge(Object message, Object other) {
        // Merging covers unknown fields only and is delegated to SchemaHelpers.
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSchema, message, other);
    }

    @Override // unnamed.MessageCodec
    public final void makeImmutable(Object message) {
        UnknownFieldsHandler schema = this.unknownFieldSchema;
        schema.getClass();
        UnknownFieldStore unknownFields = ((LiteMessage)message).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.extensionSchema.getClass();
        HashUtil.fail(message);
        throw null;
    }

    @Override // unnamed.MessageCodec
    public final boolean hasExtensions(Object message) {
        this.extensionSchema.getClass();
        HashUtil.fail(message);
        throw null;
    }

    @Override // unnamed.MessageCodec
    public final LiteMessage newInstance() {
        MessageBase defaultInstance = this.defaultInstance;
        // A LiteMessage default instance produces the new message through its own createInstance.
        if (defaultInstance instanceof LiteMessage) {
            return ((LiteMessage)defaultInstance).createInstance();
        }
        return ((MessageBuilder)((LiteMessage)defaultInstance).dispatch(5)).build();
    }

    @Override // unnamed.MessageCodec
    public final boolean unknownFieldsEqual(LiteMessage message, LiteMessage other) {
        UnknownFieldsHandler schema = this.unknownFieldSchema;
        schema.getClass();
        // Equality and hashing both defer to the UnknownFieldStore, so two messages match here
        // exactly when their stores are equal.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.MessageCodec
    public final int unknownFieldsHashCode(LiteMessage message) {
        UnknownFieldsHandler schema = this.unknownFieldSchema;
        schema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override // unnamed.MessageCodec
    public final void writeExtensions(Object message, ListenerHolder2 writer) {
        this.extensionSchema.getClass();
        HashUtil.fail(message);
        throw null;
    }

    @Override // unnamed.MessageCodec
    public final void mergeFrom(Object message, StreamHandle input, ExtensionRegistryHolder extensionRegistryHolder) {
        UnknownFieldsHandler schema = this.unknownFieldSchema;
        schema.getClass();
        UnknownFieldsHandler.ensureMutable(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override // unnamed.MessageCodec
    public final int getSerializedSize(LiteMessage message) {
        UnknownFieldsHandler schema = this.unknownFieldSchema;
        schema.getClass();
        UnknownFieldStore unknownFields = message.unknownFields;
        int memoizedSize = unknownFields.memoizedSize;
        // -1 marks a size not yet computed. After the first call the stored value is returned
        // without rescanning, so it holds only while the store's entries stay the same.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            // Drops the tag's low 3 bits to get the type id, so a tag of 82 gives 10.
            int typeId = unknownFields.tags[i] >>> 3;
            ByteSequence bytes = (ByteSequence)unknownFields.values[i];
            int itemTagsSize = SizeCalculator.tagSize(1) * 2;
            int typeTagSize = SizeCalculator.tagSize(2);
            // Each entry costs two field-1 tags, one field-2 tag, the varint of the type id, and
            // field 3 as a bytes field holding the stored value.
            int headerSize = SizeCalculator.varintSize(typeId) + typeTagSize + itemTagsSize;
            size += SizeCalculator.bytesFieldSize(3, bytes) + headerSize;
        }
        unknownFields.memoizedSize = size;
        return size;
    }
}
