/*
 * Chains screen-flash requests up through parent wrappers. apply records a task and forwards a new
 * FlashTask to the parent, completePendingClear passes one pending completion upward, and clear
 * stops the stored task. lock guards both flash and flashPending.
 */
package unnamed;

import java.util.Objects;

public final class ScreenFlashWrapper {

    public final ScreenFlashWrapper parent;
    public final Object lock;
    public FlashTask flash;
    public boolean flashPending;

    public ScreenFlashWrapper(ScreenFlashWrapper screenFlash) {
        this.parent = screenFlash;
        this.lock = new Object();
    }

    public final void apply(FlashTask screenFlash) {
        Objects.requireNonNull(screenFlash);
        synchronized (this.lock) {
            this.flashPending = true;
            this.flash = screenFlash;
        }

        if (this.parent != null) {
            this.parent.apply(new FlashTask(this, (byte) 1));
        } else {
            // Without a parent, nothing can show the flash, so the task that was just stored is
            // stopped at once.
            ViewBindings.warn("ScreenFlashWrapper", "apply: screenFlash is null!");
            this.clear();
        }
    }

    public final void completePendingClear() {
        // The child's lock is held while the parent's lock is taken, so in this method locks are
        // acquired child before parent.
        synchronized (this.lock) {
            if (this.flashPending) {
                if (this.parent != null) {
                    this.parent.completePendingClear();
                } else {
                    ViewBindings.warn("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                ViewBindings.isLoggable(5, "ScreenFlashWrapper");
            }
            // The flag is reset on every path, so a second call without a new apply takes the
            // logging branch.
            this.flashPending = false;
        }
    }

    public final void clear() {
        synchronized (this.lock) {
            if (this.flash != null) {
                this.flash.stop();
            }

            this.flash = null;
        }
    }
}
