/*
 * A message type holding one string field, bidTokenUrl_, with field number 2. A single default
 * instance is built and registered with BaseMessage when the class loads. dispatchMethod switches
 * on the ordinal derived from its argument and returns that instance, a fresh instance, a builder,
 * a field-info record or a shared parser.
 */
package com.moloco.sdk;

import unnamed.NotificationTaskHandler;
import unnamed.BaseMessage;
import unnamed.MessageParser;
import unnamed.DefaultMessageParser;
import unnamed.RawMessageInfo;
import unnamed.StringFormatter;

public final class BidTokenMessage extends BaseMessage {
    public static final int BID_TOKEN_URL_FIELD_NUMBER = 2;
    /**
     * Created once in the static block. Cases 2, 4 and 5 of dispatchMethod reuse it, so it must
     * exist before any dispatch.
     */
    private static final BidTokenMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String bidTokenUrl_ = "";

    static {
        BidTokenMessage bidTokenRequest = new BidTokenMessage();
        DEFAULT_INSTANCE = bidTokenRequest;
        BaseMessage.registerDefaultInstance(BidTokenMessage.class, bidTokenRequest);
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bidTokenUrl_"});
            case 3:
                return new BidTokenMessage();
            case 4:
                return new BidTokenRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking
                MessageParser newParser2 = PARSER;
                // The volatile read outside the lock lets later calls skip synchronization once
                // the parser exists. The second read inside the lock stops two threads from each
                // creating a parser.
                if (newParser2 == null) {
                    synchronized (BidTokenMessage.class) {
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
}
