/*
 * Coroutine event loop whose getThread reports the thread given at construction, telling the base
 * loop which thread to wake.
 */
package unnamed;

public final class CurrentThreadHolder extends kotlinx.coroutines.EventLoopImplBase {
    public final Thread thread;

    public CurrentThreadHolder(Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
