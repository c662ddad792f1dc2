package unnamed;

/** Told when a fragment is attached to the host it listens to. */
public interface CacheListener {
    void onAttachFragment(BaseFragment fragment);
}
