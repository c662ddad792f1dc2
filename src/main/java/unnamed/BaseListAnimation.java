/*
 * Abstract base whose constructor only hands its list to i40's constructor.
 */
package unnamed;

import java.util.List;

public abstract class BaseListAnimation extends i40 {
    public BaseListAnimation(List list) {
        super(list);
    }
}
