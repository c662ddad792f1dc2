// Left out of the build: blocks of MultiCallback that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiCallback.java; not compiled.
// method public final void onAdEvent() (ad SDK internals)
        EventDispatcher eventDispatcher = (EventDispatcher) this.first;
        AdRequest2 adRequest2 = (AdRequest2) this.second;
        /**
         * Both casts must hold, so `first` must be an `EventDispatcher` and `second` an
         * `AdRequest2`, or a `ClassCastException` is thrown before any callback runs.
         */
        AdCallbacks adCallbacks = eventDispatcher.callbacks;
        String str = adRequest2.adUnitId;
        /**
         * Only the impression callback fires, with no arguments, so nothing from the request
         * reaches the callbacks.
         */
        adCallbacks.onAdImpression();
// method public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) (CameraX (camera-core) internals)
        CaptureHolder captureHolder = (CaptureHolder) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        ActionAdapter actionAdapter = captureHolder.adapter;
        /**
         * Both options come from the first entry of the list alone, so an empty list throws
         * `IndexOutOfBoundsException` before anything is submitted.
         */
        ConfigValue configValue = ((ConfigEntry) arrayList.get(0)).value;
        ConfigOption firstKey = ConfigEntry.firstKey;
        Object firstOption = 100;
        try {
            firstOption = configValue.retrieve(firstKey);
        } catch (IllegalArgumentException e) {
            // keep the default when the option is not set
        }
        Integer firstInteger = (Integer) firstOption;
        /**
         * A stored null value stops here with `NullPointerException` before it is unboxed.
         */
        Objects.requireNonNull(firstInteger);
        int firstValue = firstInteger;
        ConfigValue secondConfigValue = ((ConfigEntry) arrayList.get(0)).value;
        ConfigOption secondKey = ConfigEntry.secondKey;
        Object secondOption = 0;
        try {
            secondOption = secondConfigValue.retrieve(secondKey);
        } catch (IllegalArgumentException e) {
            // keep the default when the option is not set
        }
        Integer secondInteger = (Integer) secondOption;
        Objects.requireNonNull(secondInteger);
        int secondValue = secondInteger;
        /**
         * The adapter's use case must be a `StreamSharingUseCase`, and the pipeline of its loading
         * panel does the work.
         */
        LoadingPanel loadingPanel = ((StreamSharingUseCase) actionAdapter.useCase).loadingPanel;
        /**
         * With no loading panel, the method returns an already failed future instead of throwing.
         */
        if (loadingPanel != null) {
            Pipeline pipeline = (Pipeline) loadingPanel.pipeline;
            // The holder and the `CompleterFuture` point at each other, so the `CompleterCallback`
            // that is given the holder can reach the future handed back to the caller.
            CompleterFutureHolder completer = new CompleterFutureHolder();
            completer.future = androidx.concurrent.futures.ResolvableFuture.create();
            CompleterFuture future = new CompleterFuture(completer);
            completer.completer = future;
            completer.tag = StringFormatter.class;
            try {
                // The two option values travel with the completer; with neither option set, the
                // request is built with (100, 0).
                SurfaceRequestConfig requestConfig = new SurfaceRequestConfig(firstValue, secondValue, completer);
                pipeline.submit(new PipelineTask(pipeline, requestConfig, (byte) 10), new CompleterCallback(completer, (byte) 0));
                // The tag changes only after `submit` returns, so if building the config or
                // submitting throws, the tag stays the class and the exception fails the future
                // instead of escaping.
                completer.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                future.setException(e);
            }
            // The same wrapped future is returned whether the submit succeeded or `setException`
            // was called.
            return AppUtils3.wrapFuture(future);
        }
        Exception exception = new Exception("Failed to take picture: pipeline is not ready.");
        return new FailedFuture(exception, (byte) 1);
// method public final Object transform(Object obj) (datatransport runtime internals)
        EventStore eventStore = (EventStore) this.first;
        BufferPool storeCallback = (BufferPool) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        RetryTarget retryTarget = eventStore.config;
        /**
         * The first batch is read for the callback's own priority, capped at `loadBatchSize`.
         */
        ArrayList events = eventStore.loadEvents(database, storeCallback, retryTarget.loadBatchSize);
        /**
         * The other priorities, in enum order, fill the room left; the callback's own priority is
         * skipped so its events are not loaded twice. Example: with a batch size of 50 and 30
         * already loaded, 20 may come from the next priority, and once 50 are held the loop stops.
         */
        for (Priority priority : Priority.values()) {
            if (priority != storeCallback.priority) {
                int remaining = retryTarget.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(database, storeCallback.withPriority(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        /**
         * Builds an IN list of the loaded ids, so ids 3, 7 and 9 give `event_id IN (3,7,9)`.
         */
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((EventRecord) events.get(i)).id);
            // A comma goes only between ids, never after the last.
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        /**
         * Metadata rows for every loaded event are read in one query and grouped into one set per
         * event id.
         */
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), (String[]) null, (String) null, (String) null, (String) null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new MetadataPair(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closing in `finally` releases the cursor even if reading a row throws.
            query.close();
        }
        /**
         * `set` on the list iterator replaces records in place, so the loaded order is kept, and
         * events with no metadata stay as loaded.
         */
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            long recordId = eventRecord.id;
            if (hashMap.containsKey(Long.valueOf(recordId))) {
                LoggedEventBuilder builder = eventRecord.event.toBuilder();
                for (MetadataPair metadataPair : (Set<MetadataPair>) hashMap.get(Long.valueOf(recordId))) {
                    builder.addMetadata(metadataPair.name, metadataPair.value);
                }
                // The rebuilt record keeps its id and store callback; only the event gains the
                // metadata entries.
                listIterator.set(new EventRecord(recordId, eventRecord.storeCallback, builder.build()));
            }
        }
        return events;
// method public final void dispatch() (ad SDK internals)
        switch (this.kind) {
            case 12:
                AdBridge adBridge = (AdBridge) this.first;
                BridgeMessage message = (BridgeMessage) this.second;
                adBridge.channel.post(message);
                return;
            case 16:
                ViewHolder3 viewHolder = (ViewHolder3) this.first;
                AdEvent event = (AdEvent) this.second;
                ((EventDispatcher) viewHolder.host.dispatcher).dispatchEvent(event);
                return;
            case 17:
                ViewHolder4 viewHolder4 = (ViewHolder4) this.first;
                AdEvent listenerEvent = (AdEvent) this.second;
                StateListener2 listener = viewHolder4.listener;
                // When no listener is set, the event is dropped without notice.
                if (listener != null) {
                    listener.handleEvent(listenerEvent);
                }
                return;
            default:
                ViewHolder3 errorHolder = (ViewHolder3) this.first;
                AdFailure error = (AdFailure) this.second;
                ((EventDispatcher) errorHolder.host.dispatcher).dispatchError(error);
                return;
        }
// method public final Object setFutureResult(CompleterFutureHolder completer) (CameraX (camera-core) internals)
        // The completer is published through the shared reference; the returned label includes the
        // request's hash code.
        SurfaceRequest surfaceRequestHandle = (SurfaceRequest) this.first;
        ((AtomicReference) this.second).set(completer);
        return "SurfaceRequest-surface-recreation(" + surfaceRequestHandle.hashCode() + ")";
// method public final Object call() (datatransport runtime internals)
        byte kind = this.kind;
        Object obj = this.second;
        CacheHolder cacheHolder = (CacheHolder) this.first;
        /**
         * Kind 9 deletes stored events; every other kind treats `second` as a map of key to drop
         * count.
         */
        switch (kind) {
            case 9:
                Iterable iterable = (Iterable) obj;
                EventStore eventStore = (EventStore) cacheHolder.store;
                // An empty iterable skips the statement, so no DELETE is compiled with an empty id
                // list.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(EventStore.joinIds(iterable))).execute();
                }
                return null;
            default:
                // Each entry records one drop reason for its key with its `Integer` count; a null
                // count throws on unboxing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    EventStore dropStore = (EventStore) cacheHolder.dropStore;
                    dropStore.recordDrop(((Integer) entry.getValue()).intValue(), com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
