package unnamed;

/** Hears the network state changing. */
public interface NetworkListener {
    void onNetworkStateChanged(int state);
}
