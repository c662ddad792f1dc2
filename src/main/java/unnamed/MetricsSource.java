package unnamed;

/** Supplies metrics of a holder: the measurement service's worker. */
public interface MetricsSource {
    com.google.android.gms.measurement.internal.zzhz getMetrics();
}
