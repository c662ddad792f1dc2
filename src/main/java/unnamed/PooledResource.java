/*
 * Interface with four abstract methods covering item access, recycling, a count and the item
 * class.
 */
package unnamed;

public interface PooledResource {
    Object get();

    void recycle();

    int getCount();

    Class getItemClass();
}
