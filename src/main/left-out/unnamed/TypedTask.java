// Left out of the build: blocks of TypedTask that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TypedTask.java; not compiled.
// body of handleSignInResult() (run() case 21; play-services-base/auth-base internals: zact, zak, zav, IAccountAccessor.Stub)
        zact coordinator = (zact) this.second;
        /**
         * The sign-in result comes from first and the coordinator from second; both casts are
         * unchecked, so a task built for case 21 must hold them in this order.
         */
        zak signInResult = (zak) this.first;

        ApiClientBuilder logger = zact.h;
        ConnectionResult result = signInResult.b;
        /**
         * Success is checked at two levels, first the overall result and then the resolve-account
         * result inside it. An accessor reaches the tracker only when both succeed, and a failure
         * at either level goes to the tracker's onFailure with that level's own ConnectionResult.
         */
        if (result.isSuccess()) {
            zav resolveAccount = signInResult.c;
            Preconditions.checkNotNull(resolveAccount);
            ConnectionResult resolveResult = resolveAccount.c;
            if (resolveResult.isSuccess()) {
                SignInResultHandler tracker = coordinator.g;
                IBinder tokenBinder = resolveAccount.b;
                IAccountAccessor accountAccessor;
                // A null binder leaves the accessor null, so this case goes to the null-response
                // branch below instead of throwing.
                if (tokenBinder == null) {
                    accountAccessor = null;
                } else {
                    int keyLength = IAccountAccessor.Stub.a;
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process; otherwise a zzt wraps the binder under the same descriptor string.
                    IInterface iFaceProxy = tokenBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (iFaceProxy instanceof IAccountAccessor) {
                        accountAccessor = (IAccountAccessor) iFaceProxy;
                    } else {
                        accountAccessor = new zzt(tokenBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                    }
                }
                Set scopes = coordinator.d;
                // The accessor and scopes are stored on the tracker even when it is not connected,
                // but requestService is called only if it is connected now.
                if (accountAccessor != null && scopes != null) {
                    tracker.accountAccessor = accountAccessor;
                    tracker.scopes = scopes;
                    if (tracker.connected) {
                        tracker.client.requestService(accountAccessor, scopes);
                    }
                } else {
                    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                    tracker.onFailure(new ConnectionResult(4, null, null));
                }
            } else {
                String rawReason = String.valueOf(resolveResult);
                String reason = "Sign-in succeeded with resolve account failure: ".concat(rawReason);
                Exception trace = new Exception();
                Log.wtf("SignInCoordinator", reason, trace);

                // This branch calls f.i() before returning early, so f.i() runs exactly once on
                // each path through the method.
                coordinator.g.onFailure(resolveResult);
                coordinator.f.i();
                return;
            }
        } else {
            coordinator.g.onFailure(result);
        }
        coordinator.f.i();
// body of run() case 18 (WorkManager internals: the foreground updater of an important worker)
                boolean cancelled;

                /**
                 * Nothing runs if the outer work future held by the oj7 in second is already
                 * cancelled.
                 */
                SettableFuture mWorkFuture = ((oj7) this.second).a;
                cancelled = mWorkFuture.isCancelled();

                if (!cancelled) {
                    try {
                        SettableFuture work = (SettableFuture) this.first;
                        // work.get() waits for the worker's ForegroundInfo. Any throwable from it,
                        // and the IllegalStateException raised for a null ForegroundInfo, is
                        // caught below and set on the outer future.
                        Object worker = work.get();

                        androidx.work.ForegroundInfo foregroundInfo = (androidx.work.ForegroundInfo) worker;

                        if (foregroundInfo == null) {
                            String errorMsg = "Worker was marked important (" + ((oj7) this.second).c.workerClassName + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(errorMsg);
                        }

                        androidx.work.Logger logger = androidx.work.Logger.get();
                        int outerNotificationFlag = oj7.g;

                        oj7 innerRunnable = (oj7) this.second;
                        SettableFuture innerCompleter = innerRunnable.a;
                        WorkSpecUpdater mNotificationUpdater = innerRunnable.e;
                        Context mContext = innerRunnable.b;
                        UUID mId = innerRunnable.d.getId();
                        SettableFuture updatedFuture = SettableFuture.create();

                        // The update runs on the updater's notifier executor. setFuture then links
                        // the outer future to updatedFuture, so the outer future finishes when the
                        // foreground update does.
                        mNotificationUpdater.notifier.execute(new ForegroundUpdateTask(mNotificationUpdater, updatedFuture, mId, foregroundInfo, mContext));

                        innerCompleter.setFuture(updatedFuture);
                    } catch (Throwable e) {
                        SettableFuture outerWork = ((oj7) this.second).a;
                        outerWork.setException(e);
                    }
                }
// body of run() case 0 (Play Billing library internals: the license tester's billing override)
                NativeViewsHolderBuilder viewHolder = (NativeViewsHolderBuilder) this.second;

                zzdc future = (zzdc) this.first;
                /**
                 * A zzdi future can expose a stored error through a(). If that error is non-null
                 * it is reported, and the case ends without calling get.
                 */
                if (future instanceof zzdi) {
                    Throwable error = ((zzdi) future).a();
                    if (error != null) {
                        viewHolder.reportFailure(error);
                        break;
                    }
                }

                Object result;
                boolean caughtInterrupt = false;
                try {
                    zzdc localFuture;

                    localFuture = future;

                    // The future must already be done. An interrupted get() is retried, and the
                    // interrupt flag is restored after success or before the rethrow, so no
                    // interrupt is lost. A future that is not done throws IllegalStateException,
                    // which the outer catch reports.
                    boolean isDone = localFuture.isDone();

                    if (isDone) {
                        while (true) {
                            try {
                                result = localFuture.get();
                                break;
                            } catch (InterruptedException e) {
                                caughtInterrupt = true;
                            } catch (Throwable th) {
                                Throwable throwable = th;
                                if (caughtInterrupt) {
                                    Thread.currentThread().interrupt();
                                }
                                throw throwable;
                            }
                        }
                        if (caughtInterrupt) {
                            Thread.currentThread().interrupt();
                        }
                    } else {
                        String logMessage = zzbm.a("Future was expected to be done: %s", localFuture);
                        throw new IllegalStateException(logMessage);
                    }
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    viewHolder.reportFailure(cause);
                    break;
                } catch (Throwable th2) {
                    viewHolder.reportFailure(th2);
                    break;
                }

                Integer overrideVal = (Integer) result;
                int billingOverrideVal = overrideVal;
                BillingEventLogger eventLogger = (BillingEventLogger) viewHolder.viewList;
                /**
                 * A positive value is wrapped in a ConstantKey, logged and passed to the listener
                 * in rootView; zero or a negative value runs the Runnable in adView instead. For
                 * example, 2 is logged and accepted, while 0 runs adView.
                 */
                if (billingOverrideVal > 0) {
                    byte mode = viewHolder.mode;
                    ConstantKey billingOverrideKey = ConstantsHolder.create(overrideVal, "Billing override value was set by a license tester.");
                    eventLogger.logResponse(mode, billingOverrideKey, zzjd.LICENSE_TESTER_BILLING_OVERRIDE);
                    ResultListener localListener = (ResultListener) viewHolder.rootView;
                    localListener.accept(billingOverrideKey);
                } else {
                    ((Runnable) viewHolder.adView).run();
                }
// body of drainPendingCount() (run() case 25; app-measurement SDK internals: zzae and its worker client)
        WorkerClient client = (WorkerClient) this.first;
        /**
         * The worker-thread check comes before zzae.a() picks the path. When a() is true, this
         * task posts itself again on the client's scheduler and leaves the state untouched.
         */
        client.ensureWorkerThread();
        if (!zzae.a()) {
            ScheduledTaskState state = (ScheduledTaskState) this.second;
            boolean active;
            // scheduledTime is reset to 0 in either case, and fire() runs only if it was non-zero,
            // so a repeated run does nothing. For example, 5000 is reset to 0 and fires, and the
            // next run sees 0 and does not fire.
            if (state.scheduledTime == 0L) {
                active = false;
            } else {
                active = true;
            }
            state.scheduledTime = 0L;
            if (active) {
                state.fire();
                return;
            }
            return;
        }
        client.getScheduler().post(this);
// body of runDeferredAction() (run() case 24; Google Mobile Ads SDK internals: zzt.B, zzax, zzat)
        zzat params = (zzat) this.first;
        Executor executor = (zzhdi) this.second;

        com.google.android.gms.ads.internal.zzt runtime = com.google.android.gms.ads.internal.zzt.B;

        zzax utils = runtime.n;
        Context context = params.a;
        /**
         * When b returns false, c is called here on the current thread with the same context and
         * parameters. When b returns true, a DispatchTask built with kind 4 is handed to the
         * executor taken from second.
         */
        if (!utils.b(context, params.d, params.e)) {
            utils = runtime.n;
            context = params.a;
            utils.c(context, params.d, params.e);
        } else {
            executor.execute(new DispatchTask(params, (byte) 4));
        }
