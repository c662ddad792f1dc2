// Left out of the build: blocks of VaultTaskRunnable that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/VaultTaskRunnable.java; not compiled.
// method openCacheEntry (play-services-ads internals)
    private final void openCacheEntry() {
        // The four untyped slots are cast back to the types this task was built with. The result
        // leaves only through the future: it completes with a zzbid, or fails on the no-contents
        // branch and on the two caught exception types.
        zzcgo future = (CancellableFuture) this.fourth;
        zzbhq zzbhqVar = (zzbhq) this.second;
        TimeOffsetHolder timeOffsetHolder = (TimeOffsetHolder) this.first;
        try {
            zzbeu zzbhtVar = (zzbht) zzbhqVar.B();
            boolean I = zzbhqVar.I();
            zzbhr zzbhrVar = (zzbhr) this.third;
            Parcel parcel = zzbhtVar.v();
            zzbew.c(parcel, zzbhrVar);
            // The second argument to Y depends on the boolean read just above: 2 when I() is true,
            // 1 otherwise. The reply parcel is recycled as soon as N has been read from it, so
            // nothing below may touch reply.
            Parcel reply = zzbhtVar.Y(parcel, I ? 2 : 1);
            zzbho N = (zzbho) zzbew.b(reply, zzbho.CREATOR);
            reply.recycle();
            // When J() is false there is nothing to stream. The future fails with a
            // RuntimeException and timeOffsetHolder.client.a() runs, the same cleanup as the catch
            // block below.
            if (!N.J()) {
                future.b(new RuntimeException("No entry contents."));
                timeOffsetHolder.client.a();
                return;
            }

            // One byte is read up front and then pushed back with unread. An empty stream is
            // caught here, since read returns -1 and the IOException goes to the catch below. The
            // consumer still sees the content from its first byte.
            CacheEntryStream source = new CacheEntryStream(timeOffsetHolder, N.M0());
            int read = source.read();
            if (read == -1) {
                throw new IOException("Unable to read from cache.");
            }

            source.unread(read);

            // Fields b and d are read while holding N's monitor, and the other three values come
            // from accessor calls. All five are then packed into one zzbid that completes the
            // future.
            boolean b1;
            synchronized (N) {
                b1 = N.b;
            }
            boolean z1 = N.N0();
            long d1;
            synchronized (N) {
                d1 = N.d;
            }
            boolean z2 = N.L();
            future.a(new zzbid(source, b1, z1, d1, z2));
        } catch (IOException | RemoteException e) {
            int b2 = zze.b;
            zzo.c("Unable to obtain a cache service instance.", e);
            // IOException, including the empty-stream case above, and RemoteException both fail
            // the future with the original exception and then call client.a().
            future.b(e);
            timeOffsetHolder.client.a();
        }
    }
// method sendQueuedUploadBatches (play-services-measurement internals)
    private final void sendQueuedUploadBatches() {
        zzjd b = (zzjd) this.first;
        String str = (String) this.second;
        zzoo gVar = (zzoo) this.third;
        zzgh ehVar = (zzgh) this.fourth;
        zzpg cVar = b.a;
        cVar.V();
        cVar.t().q0();
        cVar.l0();
        MeasurementStore store = cVar.c;
        zzpg.T(store);
        // Queued batches are fetched for app id str, with gVar and the value of flag zzfy.B as
        // arguments. Each batch must pass the destination check, the retry checks and payload
        // parsing to reach arrayList, and a failure skips only that batch.
        List<zzpj> queued = store.getQueuedBatches(str, gVar, (Integer) zzfy.B.a(null));
        ArrayList<zzom> arrayList = new ArrayList<>();
        for (zzpj next : queued) {
            String str2 = next.c;
            long j = next.h;
            long j2 = next.a;
            // When cVar.q rejects the app and destination pair, the batch is logged as in backoff
            // and skipped on this pass.
            if (!cVar.q(str, str2)) {
                cVar.k().o.d("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", str, j2, next.c);
                continue;
            }

            // A retry count of zero means the batch has not been retried, so it skips the delay
            // checks entirely.
            int retryCount = next.i;
            if (retryCount > 0) {
                // Past the limit read from zzfy.z, the batch is not sent on this pass at all.
                if (retryCount > ((Integer) zzfy.z.a(null)).intValue()) {
                    cVar.k().o.d("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", str, j2, j);
                    continue;
                }
                // Exponential backoff, capped by the configured maximum
                long baseDelay = (Long) zzfy.x.a(null);
                // Decrementing first makes the first retry wait exactly the base delay, because 1L
                // << 0 is 1.
                retryCount--;
                // Example: with base 30000 and a stored retry count of 3, the shift uses 2, giving
                // 30000 * 4 = 120000 ms unless zzfy.y is smaller. The batch then waits until
                // currentTimeMillis reaches j + min.
                long min = Math.min(baseDelay * (1L << retryCount), ((Long) zzfy.y.a(null)).longValue());
                if (System.currentTimeMillis() < min + j) {
                    cVar.k().o.d("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", str, j2, j);
                    continue;
                }
            }

            // The header map is copied into a Bundle entry by entry, and the casts require every
            // key and value to be a String.
            Bundle bundle = new Bundle();
            for (Object item : next.d.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
            long rowId = next.a;
            zzacb payload = next.b;
            String url = next.c;
            zzls status = next.e;
            long g = next.g;
            zzom zzom = new zzom(rowId, payload.h(), url, bundle, status.a, g, "");
            try {
                // The payload bytes are parsed into a builder. Each nested entry at index j3 is
                // rebuilt with p0 given the current time and written back at the same index, then
                // the whole builder is serialized back into zzom.b.
                zzadp b0 = (zzhz) zzpk.b1(zzib.G(), zzom.b);
                for (int j3 = 0; j3 < ((zzib) b0.b).A(); j3++) {
                    zzadp aVar = (zzic) ((zzib) b0.b).B(j3).q();
                    long currentTimeMillis = System.currentTimeMillis();
                    aVar.l();
                    ((zzid) aVar.b).p0(currentTimeMillis);
                    b0.l();
                    ((zzib) b0.b).I(j3, (zzid) aVar.n());
                }
                zzom.b = ((zzib) b0.n()).h();
                // zzom.g is overwritten with R0's output only when logging at level 2
                // (Log.VERBOSE) is enabled for the tag from w0().
                if (Log.isLoggable(cVar.k().w0(), 2)) {
                    zzpk ecVar = cVar.g;
                    zzpg.T(ecVar);
                    zzom.g = ecVar.R0((zzib) b0.n());
                }
            } catch (zzaeh e) {
                cVar.k().j.b(str, "Failed to parse queued batch. appId");
                continue;
            }
            arrayList.add(zzom);
        }
        // The list is handed to ehVar.t4 even when it is empty. A RemoteException from that call
        // is logged and not rethrown.
        zzoq iVar = new zzoq(arrayList);
        try {
            ehVar.t4(iVar);
            cVar.k().o.c("[sgtm] Sending queued upload batches to client. appId, count", str, arrayList.size());
        } catch (RemoteException e) {
            cVar.k().g.c("[sgtm] Failed to return upload batches for app", str, e);
        }
    }
// method saveDefaultEventParams (play-services-measurement internals)
    private final void saveDefaultEventParams() {
        zzjd b = (zzjd) this.first;
        Bundle bundle = (Bundle) this.second;
        String str = (String) this.third;
        zzr rVar = (zzr) this.fourth;
        // An empty bundle means clearing: the app's row in default_event_params is deleted and the
        // method returns before the save and backfill steps.
        boolean empty = bundle.isEmpty();
        zzpg cVar = b.a;
        if (empty) {
            MeasurementStore iettasMethod = cVar.c;
            zzpg.T(iettasMethod);
            iettasMethod.q0();
            iettasMethod.r0();
            try {
                iettasMethod.getDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{str});
                return;
            } catch (SQLiteException e) {
                zzgu G = ((com.google.android.gms.measurement.internal.zzic) iettasMethod.b).f;
                com.google.android.gms.measurement.internal.zzic.h(G);
                G.g.b(e, "Error clearing default event params");
                return;
            }
        }

        MeasurementStore iettasMethod2 = cVar.c;
        zzpg.T(iettasMethod2);
        com.google.android.gms.measurement.internal.zzic owner = (com.google.android.gms.measurement.internal.zzic) iettasMethod2.b;
        iettasMethod2.q0();
        iettasMethod2.r0();
        // The bundle is wrapped in a zzbc named "dep" with zero longs. Q0(...).h() serializes it
        // into the bytes stored in the parameters column, and the log records their length.
        zzbc dVar = new zzbc((com.google.android.gms.measurement.internal.zzic) iettasMethod2.b, "", str, "dep", 0L, 0L, 0L, bundle);
        zzpk akkkkkMethod = iettasMethod2.c.g;
        zzpg.T(akkkkkMethod);
        byte[] h = akkkkkMethod.Q0(dVar).h();

        zzgu f = owner.f;
        com.google.android.gms.measurement.internal.zzic.h(f);
        f.o.c("Saving default event parameters, appId, data size", str, h.length);

        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", str);
        contentValues.put("parameters", h);
        try {
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
            // replaced. Neither a -1 result nor a SQLiteException stops the method; both are
            // logged and the backfill check still runs.
            if (iettasMethod2.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                com.google.android.gms.measurement.internal.zzic.h(f);
                f.g.b(zzgu.u0(str), "Failed to insert default event parameters (got -1). appId");
            }
        } catch (SQLiteException e2) {
            com.google.android.gms.measurement.internal.zzic.h(f);
            f.g.c("Error storing default event parameters. appId", zzgu.u0(str), e2);
        }

        MeasurementStore iettasMethod3 = cVar.c;
        zzpg.T(iettasMethod3);
        String[] args = new String[2];
        args[0] = str;
        long j = rVar.D;
        try {
            // rVar.D is the cutoff timestamp. Escaping '_' with '!' makes "name like '!_%'" match
            // names that start with a literal underscore. Example: if the events since j are only
            // underscore-named, the first count is 0 and the second is above 0, so backfill runs.
            // Any other-named event since j, or no events at all, returns early.
            args[1] = String.valueOf(j);
            // Backfill only when every event since the timestamp is an internal one
            if (iettasMethod3.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                    args, 0L) > 0L) {
                return;
            }
            if (iettasMethod3.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                    new String[]{str, String.valueOf(j)}, 0L) <= 0L) {
                return;
            }
        } catch (SQLiteException e3) {
            zzgu m3 = ((com.google.android.gms.measurement.internal.zzic) iettasMethod3.b).f;
            com.google.android.gms.measurement.internal.zzic.h(m3);
            m3.g.b(e3, "Error checking backfill conditions");
            return;
        }

        MeasurementStore aR = cVar.c;
        zzpg.T(aR);
        // backfill gets the app id, the cutoff timestamp, null and the same bundle that was just
        // saved.
        aR.backfill(str, j, null, bundle);
    }
// method requestTriggerUris (play-services-measurement internals)
    private final void requestTriggerUris() {
        zznl vm = (zznl) this.first;
        AtomicReference atomicReference = (AtomicReference) this.second;
        zzr rVar = (zzr) this.third;
        Bundle bundle = (Bundle) this.fourth;
        // Holding atomicReference's monitor is required for the notifyAll in the RemoteException
        // branch, which wakes threads waiting on that object.
        synchronized (atomicReference) {
            try {
                zzgb fhVar = vm.e;
                // When vm.e is null, only an error is logged. Unlike the RemoteException branch,
                // no notifyAll happens here.
                if (fhVar != null) {
                    // The result comes back through TriggerUrisCallback, built with the same
                    // atomicReference. D0() runs only after a successful call.
                    fhVar.T2(rVar, bundle, new TriggerUrisCallback(vm, atomicReference));
                    vm.D0();
                    return;
                }
                zzgu G = ((com.google.android.gms.measurement.internal.zzic) vm.b).f;
                com.google.android.gms.measurement.internal.zzic.h(G);
                G.g.a("Failed to request trigger URIs; not connected to service");
            } catch (RemoteException e) {
                zzgu G2 = ((com.google.android.gms.measurement.internal.zzic) vm.b).f;
                com.google.android.gms.measurement.internal.zzic.h(G2);
                G2.g.b(e, "Failed to request trigger URIs; remote exception");
                atomicReference.notifyAll();
            }
        }
    }
// method getUploadBatches (play-services-measurement internals)
    private final void getUploadBatches() {
        zznl vm = (zznl) this.first;
        AtomicReference atomicReference = (AtomicReference) this.second;
        zzr rVar = (zzr) this.third;
        zzoo zzoo = (zzoo) this.fourth;
        // This follows the same lock-and-notify pattern as requestTriggerUris. Here d0 carries
        // rVar and zzoo, and the reply arrives through UploadBatchesCallback.
        synchronized (atomicReference) {
            try {
                zzgb fhVar = vm.e;
                if (fhVar != null) {
                    fhVar.d0(rVar, zzoo, new UploadBatchesCallback(vm, atomicReference));
                    vm.D0();
                    return;
                }
                zzgu G = ((com.google.android.gms.measurement.internal.zzic) vm.b).f;
                com.google.android.gms.measurement.internal.zzic.h(G);
                G.g.a("[sgtm] Failed to get upload batches; not connected to service");
            } catch (RemoteException e) {
                zzgu G2 = ((com.google.android.gms.measurement.internal.zzic) vm.b).f;
                com.google.android.gms.measurement.internal.zzic.h(G2);
                G2.g.b(e, "[sgtm] Failed to get upload batches; remote exception");
                atomicReference.notifyAll();
            }
        }
    }
// method logAutoEvent (play-services-measurement internals)
    private final void logAutoEvent() {
        zzpg cVar = (zzpg) ((MeasurementHandle) this.fourth).target;
        zzpp v = cVar.k0();
        // The wall-clock time is always taken. Elapsed realtime is used only when flag zzfy.e1 is
        // enabled through B0, and is 0 otherwise.
        long now = System.currentTimeMillis();
        long now2;
        if (cVar.e0().B0(null, zzfy.e1)) {
            now2 = SystemClock.elapsedRealtime();
        } else {
            now2 = 0L;
        }
        Bundle bundle = (Bundle) this.third;
        String name = (String) this.second;
        String origin = (String) this.first;
        // The event is built with the fixed source "auto", while this.first is passed separately
        // to cVar.d. If W0 returns null, checkNotNull throws before cVar.d is reached.
        zzbh bhVar = v.W0(name, bundle, "auto", now, now2, false);
        Preconditions.checkNotNull(bhVar);
        cVar.d(bhVar, origin);
    }
// case 4 of run() (Moloco SDK internals)
            case 4: {
                PendingContinuation cVar = (PendingContinuation) this.second;
                try {
                    // The element under ConfigHelper.KEY is removed from the context before the
                    // task runs blocking on it. Any Throwable from the cast, the key removal or
                    // runBlocking goes to cVar.fail rather than the executing thread.
                    ContinuableObject coroutineContext = ((ContinuableObject) this.first).minusKey(ConfigHelper.KEY);
                    MetricsDb_Impl metricsDb_Impl = (MetricsDb_Impl) this.third;
                    JsonResultHandler logUtil$metricsDbErrorListener = (JsonResultHandler) this.fourth;
                    CoroutineHelper.runBlocking(coroutineContext, new ContinuationTask(metricsDb_Impl, cVar, logUtil$metricsDbErrorListener, null, (byte) 5));
                } catch (Throwable th) {
                    cVar.fail(th);
                }
                return;
            }
// case 6 of run() (androidx.work internals)
            case 6: {
                SettableFuture wVar = (SettableFuture) this.third;
                UUID callable = (UUID) this.first;
                String toString = callable.toString();
                Logger5 d = Logger5.get();
                String tag = Descriptor.TAG;
                Objects.toString(callable);
                androidx.work.Data nameBaseConfig = (androidx.work.Data) this.second;
                Objects.toString(nameBaseConfig);
                ProgressUpdater rVar = (ProgressUpdater) this.fourth;
                // o and workDatabase are the same object, so this beginTransaction pairs with the
                // endTransaction in the finally below.
                androidx.room.RoomDatabase o = rVar.workDatabase;
                WorkDatabase workDatabase = rVar.workDatabase;
                o.beginTransaction();
                try {
                    SpecRecord spec = ((SpecDao) workDatabase.workSpecDao()).getWorkSpec(toString);
                    // A missing spec throws inside the try. The catch logs it and fails wVar, and
                    // the outer transaction ends without being marked successful.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }

                    // Progress is written only when spec.state equals 2. In any other state
                    // nothing is stored, but wVar still completes with null. The insert runs in
                    // its own nested transaction on the progress DAO's database.
                    if (spec.state == 2) {
                        ProgressRecord ez = new ProgressRecord(toString, nameBaseConfig);
                        MultiAdHolder progressDao = (MultiAdHolder) workDatabase.workProgressDao();
                        androidx.room.RoomDatabase cd = (WorkDatabase_Impl) progressDao.database;
                        cd.assertNotSuspendingTransaction();
                        cd.beginTransaction();
                        try {
                            ((InsertAdapter) progressDao.insertAdapter).insert(ez);
                            cd.setTransactionSuccessful();
                        } finally {
                            cd.endTransaction();
                        }
                    } else {
                        Logger5.get();
                    }

                    wVar.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable cause) {
                    Logger5.get().error(Descriptor.TAG, "Error updating Worker progress", cause);
                    wVar.setException(cause);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            }
// case 18 of run() (play-services-measurement internals)
            case 18: {
                String name = (String) this.second;
                String value = (String) this.third;
                zznl vm3 = ((com.google.android.gms.measurement.internal.zzic) ((zzlj) this.fourth).b).j();
                AtomicReference result = (AtomicReference) this.first;
                // A zzr is built with G0(false), and a MeasurementTask carrying the result
                // reference, name and value is queued through E0. q0() and r0() are called first.
                vm3.q0();
                vm3.r0();
                zzr rVar2 = vm3.G0(false);
                vm3.E0(new MeasurementTask(vm3, result, name, value, rVar2));
                return;
            }
// case 20 of run() (play-services-measurement internals)
            case 20: {
                zzxs logger = LoggerHolder.LOGGER;
                Level level = (Level) this.first;
                zzzf backend = logger.a;
                boolean loggable = backend.b(level);
                String loggerName = backend.a();
                // The hook learns the level-check result before any message is built. When the
                // level is not loggable, the static zzxs.b is used instead of a new LoggableApi.
                // Either way, this.second is attached as the throwable, and this.third and
                // this.fourth are passed as the message and its arguments.
                LogPlatformHolder.INSTANCE.getHook().onLevelChecked(loggerName, level, loggable);
                ((zzxp) ((zzxp) (!loggable ? zzxs.b : new LoggableApi(logger, level)).b((Throwable) this.second)).o1())
                        .a((String) this.third, (Object[]) this.fourth);
                return;
            }
// case 21 of run() (play-services-measurement internals)
            case 21: {
                zznl service = ((AppMeasurementDynamiteService) this.fourth).a.j();
                zzcs callback = (zzcs) this.first;
                String origin = (String) this.second;
                String name = (String) this.third;
                service.q0();
                service.r0();
                // This follows the same order as case 18: q0() and r0(), then a zzr from
                // G0(false), then E0 with a MeasurementTask that carries the callback, origin and
                // name.
                zzr rVar = service.G0(false);
                service.E0(new MeasurementTask(service, origin, name, rVar, callback, (byte) 11));
                return;
            }
// default of run() (HsdpClientImpl (outside SDK) internals)
            default: {
                HsdpClient client = (HsdpClient) this.first;
                String packageId = (String) this.second;
                String fragment = (String) this.third;
                Bundle fragments = (Bundle) this.fourth;
                try {
                    HsdpService service = (HsdpService) (IInterface) client.connection.service;
                    // With no connected service, the request is dropped silently.
                    if (service != null) {
                        String packageName = client.context.getPackageName();
                        HsdpCallback clientCallback = client.callback;
                        ((HsdpServiceProxy) service).show(packageName, packageId, fragment, fragments, clientCallback);
                    }
                } catch (DeadObjectException e) {
                    // DeadObjectException is a subclass of RemoteException, so it must be caught
                    // first to get its own message.
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.show", e);
                }
                return;
            }
