package unnamed;

/** A plugin could not be installed into the HTTP client. */
public class PluginInstallException extends Exception {
    public PluginInstallException(String message) {
        super(message);
    }
}
