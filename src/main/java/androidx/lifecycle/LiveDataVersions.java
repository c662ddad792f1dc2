package androidx.lifecycle;

/**
 * Reads a LiveData's version (how many values it has been set), which LiveData keeps visible
 * only inside its package. The app's mediator sources use it to skip a value they already saw.
 */
public final class LiveDataVersions {
    private LiveDataVersions() {
    }

    public static int versionOf(LiveData<?> liveData) {
        return liveData.getVersion();
    }
}
