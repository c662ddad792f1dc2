/*
 * Holds a permission-guide server reply: a status code and message, plus four maps from an integer
 * key to the Intent to launch, one map per permission kind.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import android.content.Intent;

import java.util.Map;

public class PermissionResponse extends BaseBean {
    public int code;
    public String message;

    /**
     * Floating permission
     */
    public Map<Integer, Intent> overlayMap;
    /**
     * Protect application permissions
     */
    public Map<Integer, Intent> protectMap;
    /**
     * Auto-start permission
     */
    public Map<Integer, Intent> autoMap;
    /**
     * Usage access permission
     */
    public Map<Integer, Intent> usageMap;
}
