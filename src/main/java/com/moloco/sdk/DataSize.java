/*
 * Message holding one 64-bit byte count under field number 1, with a presence bit in bitField0_. A
 * static block creates and registers the shared default instance, which newBuilder and
 * dynamicMethod build on. dynamicMethod maps a selector through StringFormatter.ordinalOf to a
 * byte 1, null, a RawMessageInfo naming its two fields, a new message, a new builder, the default
 * instance or a lazily made parser.
 */
package com.moloco.sdk;

import unnamed.DefaultMessageParser;
import unnamed.MessageBase;
import unnamed.MessageParser;
import unnamed.RawMessageInfo;
import unnamed.NotificationTaskHandler;
import unnamed.StringFormatter;

public final class DataSize extends MessageBase {
    private static final DataSize DEFAULT_INSTANCE;
    public static final int DSIZE_BYTES_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private long dsizeBytes_;

    static {
        DataSize dataSize = new DataSize();
        DEFAULT_INSTANCE = dataSize;
        MessageBase.registerDefaultInstance(DataSize.class, dataSize);
    }

    public static DataSizeBuilder newBuilder() {
        return (DataSizeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        MessageParser parser;
        switch (StringFormatter.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "dsizeBytes_"});
            case 3:
                return new DataSize();
            case 4:
                return new DataSizeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // Double-checked locking: the volatile read above skips the lock once PARSER is
                // set, and re-reading it here keeps two threads from each creating a parser.
                synchronized (DataSize.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser();
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                NotificationTaskHandler.throwUnsupported();
                return null;
        }
    }

    public final void setDsizeBytes(long dsizeBytes) {
        // Bit 0 is set for every value, zero included, before the value is stored.
        this.bitField0_ |= 1;
        this.dsizeBytes_ = dsizeBytes;
    }
}
