/*
 * Shared defaults: a Matcher2 built with code 3, and Glide's direct executor, which runs tasks on
 * the calling thread.
 */
package unnamed;

public abstract class Defaults3 {

    public static final Matcher2 defaultPolicy = new Matcher2((byte) 3);

    public static final java.util.concurrent.Executor defaultLimiter = com.bumptech.glide.util.Executors.directExecutor();
}
