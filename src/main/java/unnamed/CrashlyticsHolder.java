/*
 * Wraps a CrashReporterCore. getInstance fetches the holder registered as a component of the
 * default FirebaseApp and calls Preconditions3.fail when none is present.
 */
package unnamed;

public final class CrashlyticsHolder {
  public final CrashReporterCore crashlyticsCore;

  public CrashlyticsHolder(CrashReporterCore crashlyticsCore) {
    this.crashlyticsCore = crashlyticsCore;
  }

  public static CrashlyticsHolder getInstance() {
    com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
    // FirebaseApp.get checks that the app was not deleted before the component lookup.
    CrashlyticsHolder instance = firebaseApp.get(CrashlyticsHolder.class);
    if (instance != null) {
      return instance;
    } else {
      Preconditions3.fail("FirebaseCrashlytics component is not present.");
      // Reached only if Preconditions3.fail returns normally.
      return null;
    }
  }
}
