package unnamed;

/** The tag of the work requests that LockServiceController.applyToggle cancels (a hidden string). */
public final class WorkTags {
    public static final String TAG = StringUtils.decodeString("", "");

    private WorkTags() {
    }
}
