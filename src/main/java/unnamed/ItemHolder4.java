/*
 * Abstract base that holds a public ValueWrapper item, with getSize supplied by subclasses.
 */
package unnamed;

public abstract class ItemHolder4 {

   public ValueWrapper item;

   public abstract int getSize();
}
