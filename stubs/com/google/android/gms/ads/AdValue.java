// Stand-in for com.google.android.gms.ads.AdValue of the Google Mobile Ads SDK, which is not on the class path.
// The value of a paid event; no ad is ever shown here, so none is ever reported.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
