package applock.lockapps.fingerprint.password.locker.service;

/**
 * What the accessibility service remembers between window events: the app and activity it last
 * locked or saw, and one request (package and activity now in front) that run() hands to the lock
 * service. The window event has already set LockService.currentPackage to the new package; run()
 * gives it back the package of the previous request, so that the lock service sees the change of
 * app. busy stays set while a request is handled; ResetFlagTask clears it.
 */
public final class ServiceState implements Runnable {
    public String lastLockedPackage;
    public String lastLockedClass;
    public String lastPackage;
    public String lastClass;
    public volatile boolean busy;
    public Request request;

    @Override
    public void run() {
        Request current = request;
        LockService lockService = LockService.instance;
        if (current == null || lockService == null) {
            return;
        }
        LockService.currentPackage = lastPackage;
        lastPackage = current.packageName;
        lastClass = current.className;
        lockService.checkForegroundApp(current.packageName, current.className);
    }

    /** The app (package) and activity (class) that came to the front. */
    public static final class Request {
        public String packageName;
        public String className;
    }

    public static final class Holder {
        public static final ServiceState INSTANCE = new ServiceState();

        private Holder() {
        }
    }
}
