package unnamed;

/** A screen that offers the privacy information through its privacy helper. */
public interface PrivacyHost {
    PrivacyHelper getPrivacyHelper();

    /** Opens the privacy information screen. */
    interface PrivacyHelper {
        void showPrivacyActivity();
    }
}
