// Left out of the build: blocks of MultiTaskRunnable that use members of outside SDKs or names no file declares; nothing in the app reaches them (no caller builds these kinds). Moved verbatim from src/main/java/unnamed/MultiTaskRunnable.java; not compiled.
// finishUnhide() (kind 9)
        MediaItem2 any = (MediaItem2) one;
        ViewPagerActivity activity = (ViewPagerActivity) two;
        List list = (List) three;
        String path = any.path;
        ArrayList pendingPaths = activity.unhidingPaths;
        ItemModel item = activity.unhideEvent;
        /**
         * The path is added to the pending set before filtering, so the item being unhidden is
         * dropped from the list shown next.
         */
        pendingPaths.add(path);
        ArrayList allItems = activity.mediaItems;
        ArrayList list1 = new ArrayList();
        int size = allItems.size();
        /**
         * The list keeps items whose path is not pending. Example: items A, B, C with B pending
         * gives A, C.
         */
        for (int index = 0; index < size; index++) {
            Object next = allItems.get(index);
            if (!pendingPaths.contains(((MediaItem2) next).path)) {
                list1.add(next);
            }
        }
        /**
         * The filtered list is handed to the UI thread through a RunnableHolder of kind 2, because
         * this code may run off the main thread.
         */
        activity.runOnUiThread(new RunnableHolder(activity, list1, (byte) 2));
        activity.pendingItem = null;
        /**
         * Only this item's path is removed after filtering; other pending paths stay and are still
         * excluded by later runs.
         */
        pendingPaths.remove(any.path);
        /**
         * A mutable holder is used so that the ClickDispatcher built below gets the common folder
         * name worked out by the loop.
         */
        ValueHolder commonFolder = new ValueHolder();
        commonFolder.value = "";
        boolean isSame = true;
        /**
         * The first non-empty folder name becomes the reference, and any later entry with a
         * different name clears isSame. Example: A, A gives true with "A"; A, B gives false. An
         * empty list leaves isSame true and the folder "".
         */
        for (FileEntry entry : (List<FileEntry>) list) {
            if (TextUtils.isEmpty((CharSequence) commonFolder.value)) {
                String folderName = entry.folderName;
                // getClass() serves as a null check and throws NullPointerException if an entry
                // has no folder name.
                folderName.getClass();
                commonFolder.value = folderName;
                continue;
            }
            if (!TextUtils.equals((CharSequence) commonFolder.value, entry.folderName)) {
                isSame = false;
            }
        }

        /**
         * When all entries share one folder, a TipBar whose click action gets the list and the
         * folder is shown; otherwise only a toast appears.
         */
        if (isSame) {
            ViewGroup viewGroup = activity.snackbarContainer;
            // The TipBar exists only when the snackbar container does, which is why every use
            // below checks messageHelper for null.
            activity.messageHelper = viewGroup != null
                    ? new TipBar(activity, viewGroup, new ClickDispatcher(list, activity, commonFolder, (byte) 7))
                    : null;
            // One entry produces an event of type 1 titled with its media name; several entries
            // produce type 2 titled with the shared folder.
            if (list.size() == 1) {
                item.type = 1;
                item.consumed = false;
                item.title = ((FileEntry) list.get(0)).media.name;
            } else {
                item.type = 2;
                item.consumed = false;
                item.title = (String) commonFolder.value;
            }

            TipBar helper = activity.messageHelper;
            if (helper != null) {
                String s = activity.getString(2131887576);
                s.getClass();
                helper.setMessage(s);
            }

            helper = activity.messageHelper;
            if (helper != null) {
                // The tip stays visible for 5000 ms.
                helper.setDuration(5000L);
            }

            helper = activity.messageHelper;
            if (helper != null) {
                helper.show();
            }

            // The unhide event is posted only when the activity asks for it; the refresh event and
            // analytics below run in both branches.
            if (activity.postUnhideEvent) {
                Event.getInstance().post(item);
            }
        } else {
            AppUtils.showToastById(2131887576, activity);
        }

        Event.getInstance().post(new RefreshEvent());
        Analytics.logEvent("detail_home", "detail_unhide_ok_toast");
// loadImage() (kind 11)
        LoadManager loader = (ImageLoadManager) one;
        String url = (String) two;
        /**
         * registerListener returns true when this URL is already loading. The new listener is
         * still registered, and the running load notifies it.
         */
        if (loader.registerListener(url, (LoadListener) three)) {
            CommonUtils.logDebug(null, "ImageLoader: can't load. Image already loading");
            return;
        }
        HttpImageRequest request = new HttpImageRequest();
        /**
         * Without a disk cache the method goes straight to the network and decodes in memory,
         * without saving anything.
         */
        DiskCache cache = NetworkStateChecker.getDiskCache();
        ImageResult result;
        if (cache != null) {
            ImageResult cached = request.result;
            Bitmap bitmap = null;
            // The lock on the cache keeps open and read from interleaving with other loaders;
            // loadVideo locks the same cache.
            synchronized (cache) {
                cache.open();
                File file = cache.getFile(url, ".img");
                if (file.exists()) {
                    CommonUtils.logDebug(null, "DiskCache: Get image - " + file.getPath());
                    try {
                        if (!file.exists()) {
                            CommonUtils.logDebug(null, "DiskCache: File disappeared before reading: " + file.getPath());
                        } else {
                            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        }
                    } catch (OutOfMemoryError e) {
                        // After an OutOfMemoryError the decode is tried once more with
                        // inSampleSize 2. Example: a 4000x3000 file decodes as 2000x1500. A second
                        // error leaves the bitmap null.
                        System.gc();
                        CommonUtils.logInfo("DiskCache: OutOfMemoryError, trying once again");
                        try {
                            // Retry at half resolution
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 2;
                            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        } catch (OutOfMemoryError e1) {
                            CommonUtils.logInfo("DiskCache: OutOfMemoryError, called twice - " + e);
                        }
                    } catch (Throwable e) {
                        CommonUtils.logInfo("DiskCache: exception - " + e);
                    }
                }
            }
            // The decoded bitmap, or null, goes into the request result; a hit notifies the
            // listeners and returns without using the network.
            cached.data = bitmap;
            result = request.result;
            if (result.data != null) {
                loader.notifyListeners(url, (Bitmap) result.data);
                return;
            }
        } else {
            CommonUtils.logDebug(null, "HttpImageRequest: Unable to open disk cache and get image - " + url);
        }

        ImageResult response = request.result;
        HttpURLConnection connection = null;

        try {
            CommonUtils.logDebug(null, "HttpImageRequest: Send image request - " + url);
            TrafficStats.setThreadStatsTag(98543098);
            // Connect and read each time out after 10000 ms, and redirects are followed.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("connection", "close");
            Preconditions4.applySslSocketFactory(connection);
            connection.connect();
            int responseCode = connection.getResponseCode();
            response.responseCode = responseCode;
            // Only status 200 is read. With a cache the stream goes to saveToCache; without one it
            // is decoded through an 8192-byte buffer.
            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();
                if (cache != null) {
                    request.saveToCache(cache, inputStream, url);
                } else {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);
                    response.data = BitmapFactory.decodeStream(bufferedInputStream);

                    try {
                        bufferedInputStream.close();
                    } catch (Throwable e) {
                        CommonUtils.logDebug(null, "HttpImageRequest: Load in memory error - " + e.getMessage());
                    }
                }
            } else {
                // Any other status marks the result as failed and records the code in its message.
                response.success = false;
                response.message = "Image request error - response code " + responseCode;
                CommonUtils.logDebug(null, "HttpImageRequest: " + (String) response.message);
            }
        } catch (Throwable e) {
            response.success = false;
            response.message = e.getMessage();
            Logger2.logWarning(new StringBuilder("HttpImageRequest: Image request error - "), (String) response.message, null);
        }
        /**
         * The connection is disconnected after success and after failure alike.
         */
        if (connection != null) {
            connection.disconnect();
        }

        result = request.result;
        /**
         * Listeners always get a call, with a null bitmap when the cache and the network both
         * failed.
         */
        loader.notifyListeners(url, (Bitmap) result.data);
// applyWidgetUpdate() (kind 14)
        String name = (String) one;
        UpdateParams params = (UpdateParams) two;
        Context ctx = (Context) three;
        /**
         * Kind 14 always passes false as the flag, while case 13 passes params.isEnabled().
         */
        PixelFormatUtils.apply(PixelFormatUtils.build(name, params.title, params.text, params.group, params.source, params.tag, params.extra, params.label, params.key, params.level, params.start, params.end, false, ctx));
// scheduleResolve() (kind 15)
        ResolveManager manager = (ResolveManager) one;
        ResolveRequest request = (ResolveRequest) two;
        RetryPolicy retryPolicy = (RetryPolicy) three;
        /**
         * The address is resolved on the current thread using the manager's configuration.
         */
        ResolveResult result = Resolver.resolve((String) request.address, manager.config);
        /**
         * A failure with a retry policy schedules a RetryTask on the manager's handler after the
         * policy's delay. The completion below is posted whatever the outcome.
         */
        if (!result.isSuccess() && retryPolicy != null) {
            long delay = ((RetryDelay) retryPolicy.delay).millis;
            RetryTask retryTask = new RetryTask((byte) 5, delay, manager, request, retryPolicy);
            Handler handler = manager.handler;
            Objects.requireNonNull(handler);
            handler.postDelayed(retryTask, delay);
        }

        /**
         * Completion runs as kind 16 on the manager's handler, so callbacks and the pending list
         * are touched on that handler's thread.
         */
        MultiTaskRunnable completion = new MultiTaskRunnable(manager, request, result, (byte) 16);
        Handler handler = manager.handler;
        Objects.requireNonNull(handler);
        handler.post(completion);
// completeResolve() (kind 16)
        ResolveManager manager = (ResolveManager) one;
        ResolveRequest request = (ResolveRequest) two;
        ResolveResult result = (ResolveResult) three;
        ResolveCallbacks callbacks = manager.callbacks;
        ArrayList pendingIds = manager.pendingIds;
        long requestId = request.id;
        ResolveCallback callback = (ResolveCallback) request.callback;
        /**
         * Long.valueOf makes this remove(Object), dropping the id instead of removing by index.
         */
        pendingIds.remove(Long.valueOf(requestId));
        boolean success = result.isSuccess();
        byte resultCode = result.resultCode;
        /**
         * Success calls onDone only. Result code 4 calls neither onDone nor an error callback. Any
         * other failure calls onDone and then reports error 9000 with a message built from the
         * result.
         */
        if (success) {
            callbacks.onDone(requestId);
        } else if (resultCode != 4) {
            callbacks.onDone(requestId);
            String message = "resolve resultCode=" + (int) resultCode + ", responseCode=" + result.responseCode + ", error=" + result.error + ", " + callback.description;
            int callbackId = callback.requestId;
            ResolveListener listener = callback.listener;
            // Errors go to the request's listener if it has one, otherwise to the fallback
            // listener, which takes an extra 0 argument.
            if (listener != null) {
                listener.onError(callbackId, 9000, message);
            } else {
                callback.fallbackListener.onError(callbackId, 0, 9000, message);
            }
        }

        /**
         * The next pending request is started whatever the result was.
         */
        manager.processNext(null);
// bindImageView() (kind 19)
        com.inmobi.media.el.a((com.inmobi.media.hl) one, (ImageView) two, (ImageCallback) three);
// loadVideo() (kind 20)
        LoadManager loader = (VideoLoadManager) one;
        String url = (String) two;
        /**
         * As with images, a second request for a URL that is already loading only adds a listener
         * and returns.
         */
        boolean alreadyLoading = loader.registerListener(url, (VideoLoadListener) three);
        String path = null;
        if (alreadyLoading) {
            CommonUtils.logDebug(null, "VideoLoader: can't load. Video already loading");
            return;
        }
        DiskCache cache = NetworkStateChecker.getDiskCache();
        /**
         * Without a disk cache nothing is downloaded, and the listeners receive a null path.
         */
        if (cache != null) {
            synchronized (cache) {
                cache.open();
                File file = cache.getFile(url, ".mp4");
                if (file.exists()) {
                    CommonUtils.logDebug(null, "DiskCache: Get path - " + file.getPath());
                    try {
                        path = file.getAbsolutePath();
                    } catch (Throwable e) {
                        CommonUtils.logInfo("DiskCache: exception - " + e);
                    }
                }
            }

            // On a cache miss the video is downloaded with the same timeouts as images and written
            // to the cache; only a saved file yields a path.
            if (path == null) {
                HttpURLConnection connection = null;

                try {
                    CommonUtils.logDebug(null, "HttpVideoRequest: Send video request - " + url);
                    TrafficStats.setThreadStatsTag(98543098);
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setReadTimeout(10000);
                    connection.setConnectTimeout(10000);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestProperty("connection", "close");
                    Preconditions4.applySslSocketFactory(connection);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        File file = cache.save(connection.getInputStream(), url);
                        if (file != null) {
                            path = file.getAbsolutePath();
                        } else {
                            CommonUtils.logDebug(null, "HttpVideoRequest: " + "Video request error - can't save video to disk cache");
                        }
                    } else {
                        String message = "Video request error - response code " + responseCode;
                        CommonUtils.logDebug(null, "HttpVideoRequest: " + message);
                    }
                } catch (Throwable e) {
                    CommonUtils.logDebug(null, "HttpVideoRequest: Video request error - " + e.getMessage());
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } else {
            CommonUtils.logDebug(null, "HttpVideoRequest: Unable to open disk cache and load/save video " + url);
        }

        /**
         * Listeners get the cached or saved file path, or null after any failure.
         */
        loader.notifyListeners(url, path);
// bindBannerAd() (kind 23)
        com.inmobi.media.n1.a((com.inmobi.media.n1) one, (BannerRequest) two, (BannerListener) three);
// dispatchCallback() (kind 25)
        CallbackHolder holder = (CallbackHolder) one;
        CallbackRequest req = (CallbackRequest) two;
        CallbackResponse acc = (CallbackResponse) three;
        ResultCallback callback = (ResultCallback) holder.callback;
        /**
         * The callback fires at most once; clearing it makes later runs of this task do nothing.
         */
        if (callback != null) {
            callback.onResult(req, acc);
            holder.callback = null;
        }
// refreshMemoryCache() (kind 26)
        SnapshotHolder dispatcher = (SnapshotHolder) one;
        SnapshotSource source = (SnapshotSource) two;
        /**
         * getClass() acts as a null check on both arguments.
         */
        dispatcher.getClass();
        long startTime = SystemClock.uptimeMillis();
        source.getClass();
        synchronized (dispatcher) {
            long endTime = SystemClock.uptimeMillis();
            // The snapshot holds an empty map and the milliseconds from start until the lock was
            // taken. Example: start 1000, lock at 1003, giving 3.
            dispatcher.snapshot = new TimedSnapshot(new HashMap(), endTime - startTime, (byte) 8);
        }
// case 3
                RecreationDrafts.attach((LifecycleOwner) one, (BundleLoader) two, (MultiTaskRunnable) three);
// case 4
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.one;
                LifecycleWatcher lifecycleObserver = (LifecycleWatcher) this.two;
                PendingAction runnableTask = (PendingAction) this.three;
                lifecycleOwner.getLifecycle().c(lifecycleObserver);
                runnableTask.run();
// case 5
                TaskScheduler scheduler = (TaskScheduler) this.one;
                TaskOwner listener = (TaskOwner) this.two;
                ScheduledTask runnable = (ScheduledTask) this.three;
                Objects.toString(listener);
                ((List) scheduler.tasks).remove(runnable);
// case 6
                EventProcessor processor = (EventProcessor) this.one;
                EventValue event = (EventValue) this.two;
                Map.Entry entry = (Map.Entry) this.three;
                processor.process(event, entry);
// case 13
                String name = (String) this.one;
                UpdateRequest params = (UpdateRequest) this.two;
                Context context = (Context) this.three;
                /**
                 * Unlike kind 14, the flag passed here comes from params.isEnabled().
                 */
                PixelFormatUtils.apply(PixelFormatUtils.build(name, params.title, params.text, params.group, params.source, params.tag, params.extra, params.label, params.key, params.level, params.start, params.end, params.isEnabled(), context));
