// Left out of the build: blocks of TaskRunnable7 that read private members of served libraries (Glide ActiveResources, Compose AndroidComposeView, core AutoScrollHelper/ListPopupWindow DropDownListView, material BottomSheetBehavior, firebase-config fetch handler, RecyclerView FastScroller, biometric FingerprintDialogFragment, viewpager2 FragmentStateAdapter, fragment internals) or use names no file declares; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable7.java; not compiled.
// case 0
                // Drains the reference queue until the thread is interrupted.
                AppContext2 appContext2 = (AppContext2) target;
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and each reference is
                        // handed to cleanup in turn.
                        appContext2.cleanup((TrackedReference) ((ReferenceQueue) appContext2.referenceQueue).remove());
                    } catch (InterruptedException ignored) {
                        // The interrupt status is restored, and the loop goes on to the next
                        // remove() call.
                        Thread.currentThread().interrupt();
                    }
                }
// case 1
                // Resends the last motion event as a move unless it ended the gesture.
                AndroidComposeView androidComposeView = (AndroidComposeView) target;
                /**
                 * Any pending post of this runnable is removed first, so at most one resend stays
                 * queued.
                 */
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.e0;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    boolean isMouseEvent = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // For a mouse, the resend stops on HOVER_EXIT (10) or UP (1). For other tools,
                    // it stops only on UP.
                    if (isMouseEvent ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // HOVER_MOVE (7) and HOVER_ENTER (9) are resent as 7, and every other
                        // action is resent as ACTION_MOVE (2). For example, a touch DOWN (0) is
                        // replayed as 2.
                        androidComposeView.v(motionEvent, actionMasked == 7 || actionMasked == 9 ? 7 : 2, androidComposeView.f0, false);
                        return;
                    }
                    return;
                }
                return;
// case 2
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                PopupListView targetView = autoScroller.targetView;
                ScrollRamp ramp = autoScroller.ramp;
                if (autoScroller.animating) {
                    // A reset restarts the ramp at the current time with stopTime -1, which means
                    // not stopping, and a stop value of 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = startTime;
                        ramp.stopTime = -1L;
                        ramp.lastTime = startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Scrolling goes on while the ramp has no stop time, or is still inside the
                    // ramp-down window after its stop time. Past that window, animating is
                    // cleared.
                    if (ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) {
                        if (!autoScroller.canScroll()) {
                            autoScroller.animating = false;
                            return;
                        }
                        // ACTION_CANCEL (3) is sent once, so the list drops its own handling of
                        // the current touch before it is scrolled.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastTime 0 means the ramp was never started, so no time delta can be
                        // computed.
                        if (ramp.lastTime == 0) {
                            Preconditions3.fail("Cannot compute scroll delta before calling start()");
                            return;
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = ramp.valueAt(now);
                        long lastTime = ramp.lastTime;
                        ramp.lastTime = now;
                        // The factor -4v²+4v is 0 at v=0 and v=1 and peaks at 1 when v=0.5. With
                        // 16 ms elapsed, v=0.5 and velocity 2, the delta is 16×1×2 = 32. The int
                        // cast truncates fractions.
                        int delta = (int) (((now - lastTime) * ((((-4.0f) * rampValue) * rampValue) + (4.0f * rampValue))) * ramp.velocity);
                        autoScroller.scrollTarget.scrollListBy(delta);
                        // Reposting on animation makes this case run every frame until one of the
                        // stop branches returns.
                        targetView.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
// case 8
                SheetSettleRunnable settleRunnable = (SheetSettleRunnable) target;
                /**
                 * posted is cleared first, so the runnable can be posted again from inside the
                 * work below.
                 */
                settleRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                SheetDragHelper dragHelper = bottomSheetBehavior.K;
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.J == 2) {
                        bottomSheetBehavior.D(settleRunnable.targetState);
                        return;
                    }
                    return;
                }
                /**
                 * While the drag helper is still settling, the runnable continues with the same
                 * target state.
                 */
                settleRunnable.continueSettling(settleRunnable.targetState);
                return;
// case 10
                FetchScheduler fetchScheduler = (FetchScheduler) target;
                boolean canFetch;
                /**
                 * The check and the setting of fetching share the same monitor, so two runs cannot
                 * both pass canFetch. The inner synchronized re-enters the lock already held.
                 */
                synchronized (fetchScheduler) {
                    canFetch = fetchScheduler.canFetch();
                    if (canFetch) {
                        synchronized (fetchScheduler) {
                            fetchScheduler.fetching = true;
                        }
                    }
                }
                if (canFetch) {
                    BackoffInfo backoffInfo = fetchScheduler.metadata.getBackoffInfo();
                    // Until the backoff end time has passed, the fetch is deferred through
                    // retryLater.
                    if (!new Date(System.currentTimeMillis()).before(backoffInfo.backoffEnd)) {
                        Task[] tasks = new Task[1];
                        TaskSource taskSource = (TaskSource) fetchScheduler.taskSource;
                        Task firstTask = taskSource.getFirstTask();
                        Task secondTask = taskSource.getSecondTask();
                        Task[] pairTasks = {firstTask, secondTask};
                        // Both source tasks are joined with Tasks.whenAll before the TaskCallback
                        // built from them is attached. The CallbackDispatcher is then attached to
                        // a whenAll over that chained task, so it comes after it, on the same
                        // executor.
                        Task task = Tasks.whenAll(pairTasks).g(fetchScheduler.executor, new TaskCallback(fetchScheduler, firstTask, secondTask, (byte) 7));
                        tasks[0] = task;
                        Tasks.whenAll(tasks).f(fetchScheduler.executor, new CallbackDispatcher(fetchScheduler, task, (byte) 15));
                        return;
                    }
                    fetchScheduler.retryLater();
                    return;
                }
                return;
// case 15
                PopupListView popupListView = (PopupListView) target;
                /**
                 * stateResolver is cleared before drawableStateChanged(), so the refresh runs with
                 * it null.
                 */
                popupListView.stateResolver = null;
                popupListView.drawableStateChanged();
                return;
// case 18
                FadingScrollbar fadingScrollbar = (FadingScrollbar) target;
                ValueAnimator valueAnimator = fadingScrollbar.animator;
                byte animState = fadingScrollbar.state;
                /**
                 * State 1 cancels the running animation and then fades out. State 2 fades out
                 * directly, and any other state is left alone. For example, from a current value
                 * of 0.6 the bar animates to 0 over 500 ms, with state set to 3.
                 */
                if (animState == 1) {
                    valueAnimator.cancel();
                } else if (animState != 2) {
                    return;
                }
                fadingScrollbar.state = (byte) 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
// case 21
                FingerprintFragment fingerprintFragment = (FingerprintFragment) target;
                Context hostContext = fingerprintFragment.getHostContext();
                /**
                 * Without a host context nothing changes. The help message LiveData is created
                 * lazily before it is updated.
                 */
                if (hostContext != null) {
                    fingerprintFragment.viewModel.setStage(1);
                    PromptViewModel promptViewModel = fingerprintFragment.viewModel;
                    String message = hostContext.getString(2131886608);
                    androidx.lifecycle.MutableLiveData helpMessage = promptViewModel.helpMessage;
                    if (helpMessage == null) {
                        helpMessage = new androidx.lifecycle.MutableLiveData();
                        promptViewModel.helpMessage = helpMessage;
                    }
                    PromptViewModel.update(helpMessage, message);
                    return;
                }
                return;
// case 22
                BaseFragment baseFragment = (BaseFragment) target;
                /**
                 * The refresh is skipped until the fragment has a content view.
                 */
                if (baseFragment.contentView != null) {
                    baseFragment.refresh();
                    return;
                }
                return;
// case 24
                androidx.viewpager2.adapter.a adapter = (androidx.viewpager2.adapter.a) target;
                adapter.g = false;
                adapter.c();
                return;
// default case, kind 29 (HomeActivity.premiumBanner, declared nowhere; no project code constructs HomeMenuRefresher, and every constructed kind has its own case)
                HomeActivity homeActivity2 = ((HomeMenuRefresher) target).activity;
                try {
                    // A destroyed or finishing activity is left untouched.
                    if (!homeActivity2.isDestroyed() && !homeActivity2.isFinishing()) {
                        StringUtils.decodeString("", "");
                        StringUtils.decodeString("", "");
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        AppLockManager.getInstance(homeActivity2).getClass();
                        // The menu logic runs only where subscriptions are supported.
                        if (AppLockManager.isSubscriptionSupported(homeActivity2)) {
                            AppLockManager.getInstance(homeActivity2).getClass();
                            // A subscribed user with an existing menu item gets the item hidden
                            // and ads destroyed, and the run ends there.
                            if (AppLockManager.isSubscribed(homeActivity2)) {
                                MenuItem menuItem = homeActivity2.addMenuItem;
                                if (menuItem != null) {
                                    menuItem.setVisible(false);
                                    AdHelper2.destroyAds(homeActivity2);
                                    return;
                                }
                            }
                            if (homeActivity2.addMenuItem != null) {
                                AppLockManager.getInstance(homeActivity2).getClass();
                                // 0 is View.VISIBLE. The pro item is shown only to users who are
                                // not subscribed, and only while the premium banner is hidden. The
                                // click listener and the icon are set only when the item has an
                                // action view.
                                if (!AppLockManager.isSubscribed(homeActivity2) && homeActivity2.premiumBanner.getVisibility() != 0) {
                                    homeActivity2.addMenuItem.setVisible(true);
                                    if (homeActivity2.addMenuItem.getActionView() != null) {
                                        homeActivity2.addMenuItem.getActionView().setOnClickListener(new ProMenuClickListener(this, (byte) 0));
                                        MenuItem menuItem2 = homeActivity2.addMenuItem;
                                        AppLockManager.getInstance(homeActivity2).getClass();
                                        menuItem2.setVisible(!AppLockManager.isSubscribed(homeActivity2));
                                        ((ImageView) homeActivity2.addMenuItem.getActionView().findViewById(R.id.menu_icon)).setBackgroundResource(R.mipmap.ic_nav_pro);
                                        return;
                                    }
                                    return;
                                }
                            }
                            // When the item does not exist yet, the menu is invalidated so that it
                            // gets built. This is reached, for example, by a subscribed user whose
                            // item is still null.
                            if (homeActivity2.addMenuItem == null) {
                                homeActivity2.invalidateMenu();
                            }
                        }
                    }
                    return;
                } catch (Exception ignored2) {
                    return;
                }
