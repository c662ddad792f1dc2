/*
 * Base for components that are initialized once. Construction through the one-argument constructor
 * increments A on the owner, and initialize rejects a second call.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzic;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(zzic zzic) {
        super(zzic);
        ((zzic) this.owner).A++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            Logger3.illegalState("Not initialized");
        }
    }

    /**
     * A subclass whose onInitialize returns false is marked initialized and increments C on the
     * owner. The default returns true, which leaves the component unmarked.
     */
    public final void initialize() {
        if (initialized) {
            Logger3.illegalState("Can't initialize twice");
        } else if (!this.onInitialize()) {
            ((zzic) this.owner).C.incrementAndGet();
            this.initialized = true;
        }
    }

    public boolean onInitialize() {
        return true;
    }

    // Does not update the owner's component counter.
    public InitializableComponent(zzic zzic, int ignored) {
        super(zzic);
    }
}
