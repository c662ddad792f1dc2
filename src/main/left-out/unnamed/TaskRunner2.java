// Left out of the build: blocks of TaskRunner2 that read private members of served libraries (RecyclerView, androidx.work Worker, Google Play services base zaaw/zabq/zact); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunner2.java; not compiled.
// case 11
                ScrollingLayout recyclerView = (ScrollingLayout) this.target;
                recyclerView.setScrollState(0);
                recyclerView.stopScroll();
                return;
// case 12
                Worker worker = (Worker) this.target;
                // Any Throwable from doWork goes to worker.e instead of a result.
                try {
                    androidx.work.ListenableWorker.Result result = worker.doWork();
                    worker.e.i(result);
                } catch (Throwable t) {
                    worker.e.j(t);
                }
                return;
// case 21
                zaaw notificationTask = (zaaw) this.target;
                GoogleApiAvailabilityLight googleApiAvailabilityLight = notificationTask.d;
                Context context = notificationTask.c;
                googleApiAvailabilityLight.getClass();
                AtomicBoolean atomicBoolean = GooglePlayServicesUtilLight.a;
                // The flag is static, so only the first run in the process goes on to cancel.
                if (atomicBoolean.getAndSet(true)) {
                    return;
                }
                try {
                    // A missing service or a SecurityException ends the task silently.
                    NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
                    if (systemService != null) {
                        systemService.cancel(10436);
                    } else {
                        return;
                    }
                } catch (SecurityException unused) {
                    return;
                }
                return;
// case 22
                ((zabq) this.target).f();
                return;
// case 23
                zact client = (zact) this.target;
                client.g.b(new ConnectionResult(4, null, null));
                return;
