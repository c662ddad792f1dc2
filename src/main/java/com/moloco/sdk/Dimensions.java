/*
 * A message type with two float fields, w_ (field 1) and h_ (field 2), set through setWidth and
 * setHeight. Its default instance is built and registered with BaseMessage at class load.
 * dispatchMethod returns that instance, a new instance, a builder, a field-info record or a lazily
 * made shared parser, chosen by the ordinal of its argument.
 */
package com.moloco.sdk;

import unnamed.NotificationTaskHandler;
import unnamed.BaseMessage;
import unnamed.MessageParser;
import unnamed.DefaultMessageParser;
import unnamed.RawMessageInfo;
import unnamed.StringFormatter;

public final class Dimensions extends BaseMessage {
    public static final int H_FIELD_NUMBER = 2;
    public static final int W_FIELD_NUMBER = 1;
    private static final Dimensions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Both floats start at 0.0 until setHeight or setWidth assigns them. No range check is made,
     * so negative or NaN values are kept as given.
     */
    private float h_;
    private float w_;

    static {
        Dimensions request = new Dimensions();
        DEFAULT_INSTANCE = request;
        BaseMessage.registerDefaultInstance(Dimensions.class, request);
    }

    /**
     * The cast throws ClassCastException if createBuilder returns anything but a
     * DimensionsBuilder.
     */
    public static DimensionsBuilder newBuilder() {
        return (DimensionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatchMethod(int method) {
        MessageParser newParser;
        switch (StringFormatter.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking
                MessageParser newParser2 = PARSER;
                // Rechecking PARSER inside the lock means concurrent first callers share one
                // parser.
                if (newParser2 == null) {
                    synchronized (Dimensions.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new DefaultMessageParser();
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return newParser2;
            default:
                NotificationTaskHandler.throwUnsupported();
                return null;
        }
    }

    public final void setHeight(float value) {
        this.h_ = value;
    }

    public final void setWidth(float value) {
        this.w_ = value;
    }
}
