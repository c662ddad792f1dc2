/*
 * Callback that receives either a result list or an error message, on top of whatever
 * StringListener declares.
 */
package unnamed;

import java.util.List;

public interface ActivityCallback extends StringListener {
    void onResult(List list);
    void onError2(String str);
}
