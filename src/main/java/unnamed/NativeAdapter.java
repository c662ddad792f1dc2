package unnamed;

/** Native-ad adapter of a network in a myTarget mediation run. */
public interface NativeAdapter extends MediationAdapter {
}
