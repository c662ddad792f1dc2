package unnamed;

/** Mail apps that a feedback mail is handed to first: Gmail, else Gmail Go. */
public final class MailApps {
    public static final String primaryPackage = "com.google.android.gm";
    public static final String fallbackPackage = "com.google.android.gm.lite";

    private MailApps() {
    }
}
