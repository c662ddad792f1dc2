// Left out of the build: blocks of MultiplexCallback that read private members of androidx.appcompat (ActionMenuView, Toolbar) and androidx.core (the package-private androidx.core.provider.RequestExecutor); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiplexCallback.java; not compiled.
// method forwardCallback(AnimationController)
        TransitionController callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
        if (callback != null) {
            callback.forwardCallback(menu);
        }
// method onMenuItemSelected(AnimationController, MenuItem)
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((CallbackRelay) listener).target;
            boolean handled;
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                handled = true;
            } else {
                Toolbar.OnMenuItemClickListener toolbarListener = toolbar.mOnMenuItemClickListener;
                handled = toolbarListener != null ? toolbarListener.onMenuItemClick(item) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
// method handleResult(AppLockDatabase)
        database.getClass();
        HashUtil.awaitResult(((RequestExecutor) this.target).submit(database));
