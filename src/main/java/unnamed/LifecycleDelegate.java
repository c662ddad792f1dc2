/*
 * ProgressCallback that builds an EffectHandle from its factory on onFinish, and disposes and
 * clears that handle on onProgress; onBegin does nothing.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class LifecycleDelegate implements ProgressCallback {

    public final Function1 factory;
    public EffectHandle value;

    public LifecycleDelegate(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onProgress() {

        final EffectHandle handle = this.value;
        if (handle != null) {
            handle.dispose();
        }

        this.value = null;
    }

    @Override
    public final void onFinish() {
        // The factory is invoked with null, and the previous value is overwritten, so disposing it
        // relies on onProgress running in between.
        this.value = (EffectHandle) this.factory.invoke(null);
    }
}
