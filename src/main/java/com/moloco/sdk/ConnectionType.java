/*
 * Connection kinds, each paired with a fixed integer code that getNumber returns.
 */
package com.moloco.sdk;

import unnamed.NumberedEnum;

public enum ConnectionType implements NumberedEnum {
    UNKNOWN(0),
    WIFI(1),
    CELLULAR(2),
    /**
     * Its code -1 lies outside the 0 to 2 range.
     */
    UNRECOGNIZED(-1);

    public final int value;

    ConnectionType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
