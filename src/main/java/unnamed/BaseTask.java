/*
 * Abstract base that forwards its object and kind byte to BaseHolder.
 */
package unnamed;

public abstract class BaseTask extends BaseHolder {
    public BaseTask(Object obj, byte b) {
        super(obj, b);
    }
}
