// Left out of the build: blocks of ThemeLoadTask that read private members of outside libraries or names no file declares (named at each block); nothing in the app reaches them (no caller builds these opcodes). Moved verbatim from src/main/java/unnamed/ThemeLoadTask.java; not compiled.
// case 0 of run() (Guava/GMS ads internals)
                zzhcv settableFuture = (zzhcv) argument;
                /**
                 * If the source is a zzhea whose a() returns a non-null Throwable, that Throwable
                 * goes straight to the future's n and the case ends, so zzhcy.j is never called
                 * for that source.
                 */
                Executable source = (Executable) target;
                if (source instanceof zzhea) {
                    Throwable error = ((zzhea) source).a();
                    if (error != null) {
                        settableFuture.n(error);
                        return;
                    }
                }
                Object process;
                try {
                    process = zzhcy.j(source);
                } catch (ExecutionException executionException) {
                    // An ExecutionException is unwrapped to its cause before it is passed to n, so
                    // the future holds the underlying error rather than the wrapper; every other
                    // Throwable is passed on as caught.
                    settableFuture.n(executionException.getCause());
                    return;
                } catch (Throwable error) {
                    settableFuture.n(error);
                    return;
                }
                settableFuture.f(process);
                return;
// case 1 of run() (AppCompat ActivityRecreator internals)
                Object object = this.argument;
                Object recreator = this.target;
                try {
                    // The reflective performStopWithReason, taking the recreator, the argument,
                    // FALSE and a reason string, is preferred; the two-argument performStop is
                    // used only when that Method is null.
                    Method method = RecreatorHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(recreator, object, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreatorHelper.performStop.invoke(recreator, object, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only an exact RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; other RuntimeExceptions are swallowed without
                    // a log. Because Method.invoke wraps exceptions thrown by the invoked method
                    // in InvocationTargetException, those reach the Throwable branch and are
                    // logged instead.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
// case 10 of run() (GMS sign-in loader internals)
                MainThreadDispatcher mainThreadDispatcher = (MainThreadDispatcher) argument;
                /**
                 * The initialized flag picks the path: when it is set, only slot i is checked;
                 * when it is not, slot h is checked first and slot i only as a fallback.
                 */
                boolean initialized = mainThreadDispatcher.initialized.get();
                zbc loader = mainThreadDispatcher.client;
                if (initialized) {
                    // Matching by identity means a dispatcher that has since been replaced in slot
                    // i does nothing here.
                    if (loader.i == mainThreadDispatcher) {
                        SystemClock.uptimeMillis();
                        loader.i = null;
                        loader.b();
                    }
                } else if (loader.h == mainThreadDispatcher) {
                    // When d is true, a matching slot h is left as it is and nothing is delivered
                    // to the observer.
                    if (!loader.d) {
                        SystemClock.uptimeMillis();
                        loader.h = null;
                        androidx.lifecycle.MutableLiveData observer = loader.a;
                        if (observer != null) {
                            // setValue is used on the main looper and postValue from any other thread.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                observer.setValue(target);
                            } else {
                                observer.postValue(target);
                            }
                        }
                    }
                } else if (loader.i == mainThreadDispatcher) {
                    SystemClock.uptimeMillis();
                    loader.i = null;
                    loader.b();
                }
                /**
                 * state becomes 3 on every path, whether or not this dispatcher matched slot h or
                 * slot i of the loader.
                 */
                mainThreadDispatcher.state = 3;
// case 13 of run() (names no file declares)
                ((CancellableContinuation) argument).resumeUndispatched((DispatcherImpl) target);
// case 14 of run() (names no file declares)
                try {
                    ((Runnable) argument).run();
                    // The finally block still runs on this break and also when the runnable
                    // throws, so scheduleNext is always called under the holder's lock and the
                    // next queued task is not stranded by a failing one.
                    break;
                } finally {
                    synchronized (((SyncHolder) target).lock) {
                        ((SyncHolder) target).scheduleNext();
                    }
                }
// case 15 of run() (material SwipeDismissBehavior internals)
                DragHelper dragHelper = ((SwipeDismissBehavior) argument).a;
                /**
                 * The runnable posts itself again on each animation frame for as long as
                 * continueSettling returns true; the loop ends once it returns false or the
                 * behavior has no drag helper.
                 */
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) target;
                    view.postOnAnimation(this);
                }
// case 19 of run() (GMS common internals)
                // Nothing is done unless a is true.
                if (((zap) argument).a) {
                    ConnectionResult connectionResult = ((ConnectionFailure) target).result;
                    // A result with a resolution is handled through GoogleApiActivity with the
                    // failing client id. Otherwise the error code is checked against d.a: a
                    // non-null answer sends it to d.h, and only when that answer is null is code
                    // 18 given special handling.
                    if (connectionResult.hasResolution()) {
                        Activity activity = ((zap) argument).b();
                        PendingIntent pendingIntent = connectionResult.getResolution();
                        Preconditions.checkNotNull(pendingIntent);
                        int clientId = ((ConnectionFailure) target).clientId;
                        int ignoredCode = GoogleApiActivity.b;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        throw null;
                    } else if (GoogleApiAvailability.d.a(connectionResult.getErrorCode(), ((zap) argument).b(), null) != null) {
                        GoogleApiAvailability.d.h(((zap) argument).b(), null, connectionResult.getErrorCode(), (zap) argument);
                    } else {
                        int errorCode = connectionResult.getErrorCode();
                        zap zapCallback = (zap) argument;
                        // For code 18 the dialog holds only a large indeterminate progress bar and
                        // the text zac.b gives for that code. It is handed to f under the tag
                        // "GooglePlayServicesUpdatingDialog", and e then registers an
                        // UpdateDialogCallback that holds this task and the same dialog.
                        if (errorCode == 18) {
                            Activity activity = zapCallback.b();
                            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(progressBar);
                            builder.setMessage(zac.b(18, activity));
                            builder.setPositiveButton("", null);
                            AlertDialog dialog = builder.create();
                            GoogleApiAvailability.f(activity, dialog, "GooglePlayServicesUpdatingDialog", zapCallback);
                            Context applicationContext = ((zap) argument).b().getApplicationContext();


                            GoogleApiAvailability.e(applicationContext, new UpdateDialogCallback(this, dialog));
                        } else {
                            throw null;
                        }
                    }
                }
// case 22 of run() (GMS ads internals)
                zzat task = (zzat) target;
                Executor backgroundExecutor = (zzhdi) argument;

                zzt adsModule = zzt.B;
                zzax networkInfo = adsModule.n;

                Context context = task.a;
                /**
                 * When b accepts the context with the task's d and e, the work is queued on the
                 * background executor as an AdsRunnable of kind 3; otherwise n.c runs at once on
                 * the calling thread with the same three values.
                 */
                if (networkInfo.b(context, task.d, task.e)) {
                    backgroundExecutor.execute(new AdsRunnable(task, (byte) 3));
                } else {
                    adsModule.n.c(context, task.d, task.e);
                }
// case 24 of run() (Play Billing internals)
                e70 billingClient = (e70) target;
                TaskCallback handle = (TaskCallback) argument;
                zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                ConstantKey constantKey = ConstantsHolder.TIMEOUT;
                /**
                 * The client is told of the async timeout before the listener is answered, so the
                 * timeout is recorded even if the listener throws.
                 */
                billingClient.B(7, constantKey, reason);

                Object emptyList = zzbw.b;
                com.google.android.gms.internal.play_billing.a emptyResult = com.google.android.gms.internal.play_billing.a.e;
                BillingHelper billingHelper = (BillingHelper) handle.helper;
                Context context2 = (Context) handle.context;
                ResultListener resultListener = (ResultListener) handle.listener;

                Holder logger = billingHelper.logger;
                int responseCode = constantKey.responseCode;

                /**
                 * The outcome depends only on the TIMEOUT key's response code, not on any query
                 * result. A code of 0 reports an empty result as success; any other code, for
                 * example 5, gives "querySkuDetails error:5 # " followed by
                 * describeResponseCode(5), which is logged and passed to onError.
                 */
                if (responseCode == 0) {
                    Holder.logBillingEvent(context2, "querySkuDetails OK");
                    resultListener.onSuccess(emptyResult);
                } else {
                    String describeResponseCode = Holder.describeResponseCode(constantKey.responseCode);
                    String str = "querySkuDetails error:" + constantKey.responseCode + " # " + describeResponseCode;

                    Holder.logBillingEvent(context2, str);
                    resultListener.onError(str);
                }
// case 25 of run() (GMS ads internals)
                Context context3 = (Context) argument;
                zzbik clearcutHolder = (zzbik) target;
                /**
                 * Nothing is loaded unless this flag is set; b then stays as it was.
                 */
                boolean booleanValue = ((Boolean) zzba.e.c.a(zzbjg.b6)).booleanValue();
                zzbfc clearcut = null;
                if (booleanValue) {
                    try {
                        try {
                            IBinder iBinder = (IBinder) zzs.a(context3).b("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                            int stubVersion = zzbfb.a;
                            if (iBinder != null) {
                                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                                // An interface from the same process is used directly; otherwise
                                // the binder is wrapped in a zbfa proxy for the same descriptor.
                                clearcut = queryLocalInterface instanceof zzbfc ? (zzbfc) queryLocalInterface : new zzbfa(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
                            }
                        } catch (Exception e) {
                            // Lookup failures are rewrapped as zzr so that the outer catch handles
                            // them with the remote failures.
                            throw new zzr(e);
                        }
                        clearcutHolder.a = clearcut;
                        ObjectWrapper objectWrapper = new ObjectWrapper(context3);
                        clearcutHolder.a.V3(objectWrapper);
                        // b becomes true only after V3 returns. A null binder leaves clearcut
                        // null, so the V3 call throws a NullPointerException, which the catch
                        // below turns into a log line while b stays unchanged.
                        clearcutHolder.b = true;
                        break;
                    } catch (zzr | RemoteException | NullPointerException e) {
                        zzo.a("Cannot dynamite load clearcut");
                        break;
                    }
                }
// case 26 of run() (Play Billing internals)
                ClientHolder clientHolder = (ClientHolder) target;
                ConstantKey constantKey1 = (ConstantKey) argument;
                try {
                    ((e70) clientHolder.client).A.onBillingSetupFinished(constantKey1);
                    break;
                } catch (Throwable error) {
                    zzc.h("BillingClient");
                    break;
                }
// case 27 of run() (GMS ads internals)
                zzbtp listenerHolder = (zzbtp) target;
                String str = (String) argument;
                zzbtq listener = listenerHolder.a;
                /**
                 * With no listener attached, the string is dropped.
                 */
                if (listener != null) {
                    listener.a(str);
                    break;
                }
// case 0 of toString() (Guava/GMS ads internals)
                // Only opcode 0 describes itself, naming its future; all other opcodes use
                // Object.toString.
                String simpleName = ThemeLoadTask.class.getSimpleName();
                zzgug helper = new zzgug(simpleName);
                zzhcv settableFuture = (zzhcv) this.argument;
                NamedField namedField = new NamedField((byte) 15);
                /**
                 * The new node is linked after the one held in helper.c and then stored in
                 * helper.c; the order matters, since swapping the two statements would link the
                 * node to itself.
                 */
                helper.c.c = namedField;
                helper.c = namedField;
                /**
                 * The future becomes the node's value only after linking, so the text from
                 * helper.toString names this class followed by that future.
                 */
                namedField.b = settableFuture;
                return helper.toString();
