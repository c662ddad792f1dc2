/*
 * Empty Serializable parent that PermissionParams and PermissionResponse extend.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
