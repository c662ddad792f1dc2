// Left out of the build: blocks of TaggedAction that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaggedAction.java; not compiled.
// method public Object createSnapshot() (Compose runtime internals)
        return new StateSnapshot(((StateHolder) this.target).state, (byte) 2);
// last statement of setupNotificationList() (no file declares a DelayedUiTask for NotificationLockMainActivity; nothing calls the method)
        ThreadUtils.postDelayed(new DelayedUiTask(notificationLockMainActivity, (byte) 3), 500L);
