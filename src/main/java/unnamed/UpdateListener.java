package unnamed;

/** Gets the result of an in-app update check: the update info, or null when there is none. */
public interface UpdateListener {
    void onAdResult(AdResult info);
}
