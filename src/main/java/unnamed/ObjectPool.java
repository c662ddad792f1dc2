/*
 * Holds a single static list, instances, shared by every subclass.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ObjectPool {

    public static final ArrayList instances = new ArrayList();
}
