/*
 * One-method hook mapping a p54 chain to a t54, allowed to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Interceptor {
    
    t54 intercept(p54 chain) throws IOException;
}
