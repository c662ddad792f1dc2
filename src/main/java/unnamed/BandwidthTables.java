package unnamed;

/**
 * The bitrate (bits per second) a bandwidth meter assumes before it has measured anything, per
 * network type and per tier of the country (index 0 the fastest countries, 4 the slowest).
 */
public final class BandwidthTables {
    public static final EmptyItemList wifiEstimates = of(4_300_000L, 3_200_000L, 2_400_000L, 1_700_000L, 860_000L);
    public static final EmptyItemList cell2gEstimates = of(1_500_000L, 980_000L, 750_000L, 520_000L, 290_000L);
    public static final EmptyItemList cell3gEstimates = of(2_000_000L, 1_300_000L, 1_000_000L, 860_000L, 610_000L);
    public static final EmptyItemList cell4gEstimates = of(2_500_000L, 1_700_000L, 1_200_000L, 970_000L, 680_000L);
    public static final EmptyItemList cell5gNsaEstimates = of(4_700_000L, 2_800_000L, 2_100_000L, 1_700_000L, 980_000L);
    public static final EmptyItemList cell5gSaEstimates = of(2_700_000L, 2_000_000L, 1_600_000L, 1_300_000L, 1_000_000L);

    private BandwidthTables() {
    }

    private static EmptyItemList of(Long... estimates) {
        return new EmptyItemList(estimates, estimates.length);
    }
}
