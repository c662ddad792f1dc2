package unnamed;

import java.util.ArrayList;

/**
 * Callback that can be dismissed or given a result of four strings and a list.
 */
public interface DismissableCallback {
    void dismiss();
    void onResult(String status, String error, String userToken, String extra, ArrayList args);
}
