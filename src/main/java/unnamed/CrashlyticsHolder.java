package unnamed;

public final class CrashlyticsHolder {
  public final CrashReporterCore crashlyticsCore;

  public CrashlyticsHolder(CrashReporterCore crashlyticsCore) {
    this.crashlyticsCore = crashlyticsCore;
  }

  public static CrashlyticsHolder getInstance() {
    AppInstance firebaseApp = AppInstance.getInstance();
    // The app is checked as active before the component lookup.
    firebaseApp.ensureActive();
    CrashlyticsHolder instance = (CrashlyticsHolder) firebaseApp.components.get(CrashlyticsHolder.class);
    if (instance != null) {
      return instance;
    } else {
      // The null return is reached only if fail returns normally.
      Preconditions3.fail("FirebaseCrashlytics component is not present.");
      return null;
    }
  }
}
