package unnamed;

/**
 * The source session events are read from: the measurement service's context, its analytics
 * settings and its configuration.
 */
public interface EventSource {
    android.content.Context getContext();

    com.google.android.gms.measurement.internal.zzae getAnalytics();

    com.google.android.gms.measurement.internal.zzgu getConfig();
}
