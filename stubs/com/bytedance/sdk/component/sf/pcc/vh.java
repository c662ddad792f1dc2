/*
 * Stand-in for com.bytedance.sdk.component.sf.pcc.vh (an internal network-client configuration, obfuscated name) of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * Holds three timeouts set through its nested builder vh.pcc (pcc/sf/gm, then pcc() builds).
 * The stand-in makes no network calls with it.
 */
package com.bytedance.sdk.component.sf.pcc;

import java.util.concurrent.TimeUnit;

public class vh {
    public final long connectTimeoutMs;
    public final long readTimeoutMs;
    public final long writeTimeoutMs;

    vh(long connectTimeoutMs, long readTimeoutMs, long writeTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.writeTimeoutMs = writeTimeoutMs;
    }

    public static class pcc {
        private final String name;
        private long connectTimeoutMs;
        private long readTimeoutMs;
        private long writeTimeoutMs;

        public pcc(String name) {
            this.name = name;
        }

        public pcc pcc(long timeout, TimeUnit unit) {
            this.connectTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public pcc sf(long timeout, TimeUnit unit) {
            this.readTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public pcc gm(long timeout, TimeUnit unit) {
            this.writeTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public vh pcc() {
            return new vh(connectTimeoutMs, readTimeoutMs, writeTimeoutMs);
        }
    }
}
