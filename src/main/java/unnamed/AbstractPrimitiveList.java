/*
 * Abstract random-access, modifiable list whose subclasses accept int or long values through
 * setters.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractPrimitiveList extends BaseList implements RandomAccess, ModifiableList {
   public abstract void setIntValue(int value);

   public abstract void setLongValue(long value);
}
