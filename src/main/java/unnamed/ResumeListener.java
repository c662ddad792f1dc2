/*
 * Relays events to one controller: any visibility change, shown or hidden, calls resume, while
 * coming to the foreground restores the controller's target only when its lifecycle is resumed and
 * AppServices.enabled is set.
 */
package unnamed;

public final class ResumeListener implements VisibilityListener, ForegroundListener {
    public final BaseController controller;

    public ResumeListener(BaseController baseController) {
        this.controller = baseController;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        this.controller.resume();
    }

    @Override
    public void onForegroundChanged(boolean z) {
        if (z) {
            BaseController baseController = this.controller;
            if (baseController.getLifecycle().isResumed() && AppServices.enabled) {
                baseController.restore(baseController.getTarget());
            }
        }
    }
}
