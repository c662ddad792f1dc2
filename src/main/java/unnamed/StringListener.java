package unnamed;

/**
 * Callback that receives a single string value.
 */
public interface StringListener {
    void onString(String str); }
