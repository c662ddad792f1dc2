package com.moloco.sdk;

import unnamed.NotificationTaskHandler;
import unnamed.BaseMessage;
import unnamed.MessageParser;
import unnamed.DefaultMessageParser;
import unnamed.RawMessageInfo;
import unnamed.StringFormatter;

public final class StatusMessage extends BaseMessage {
    private static final StatusMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        BaseMessage.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking
                MessageParser newParser2 = PARSER;
                if (newParser2 == null) {
                    synchronized (StatusMessage.class) {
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
