/*
 * Closeable source of values: acquire hands one out and recycle takes one back.
 */
package unnamed;

public interface PooledValue extends AutoCloseable {
  Object acquire();

  void recycle(Object value);
}
