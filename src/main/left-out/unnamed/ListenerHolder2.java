// Left out of the build: blocks of ListenerHolder2 that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ListenerHolder2.java; not compiled.
// method public void onPaidEvent(AdValue adValue) (Google Mobile Ads internals)
        NativeLoadCallback callback = (NativeLoadCallback) this.target;
        Context context = callback.context;
        NativeAdHolder adHolder = callback.adHolder;
        String source;
        if (adHolder.adLoader.getLoadedAd() != null) {
            source = adHolder.adLoader.getLoadedAd().getSourceName();
        } else {
            source = "";
        }

        AdMobInitializer.logPaidEvent(context, adValue, adHolder.adUnitId, source, "AdmobNativeBanner", adHolder.placement);
// method public void onPurchaseAcknowledged(ConstantKey constantKey) (billing library internals)
        AcknowledgeRequest request = (AcknowledgeRequest) this.target;
        Context context = request.context;
        if (constantKey == null || constantKey.responseCode != 0) {
            Purchase purchase = (Purchase) request.purchase;
            TypedHolder2 callback = new TypedHolder2(this, (byte) 3);
            if (ConfigUtils.isNetworkConnected(context)) {
                new PurchaseVerifyThread(context, purchase, callback).start();
            } else {
                callback.onError(12, "Network error");
            }
        } else {
            request.logger.log(context, "acknowledgePurchase OK");
        }
// method public Object get() (datatransport runtime (Dagger factory) internals)
        AppComponent component = (AppComponent) ((ComponentHolder) this.target).component;
        return ComponentFactory.create(component);
// method public void onUncaughtException(ConsentErrorReporter reporter, Thread thread, Throwable th) (Firebase Crashlytics internals)
        CrashController crashController = (CrashController) this.target;
        synchronized (crashController) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            BaseSpec.getLogger();
            long currentTimeMillis = System.currentTimeMillis();
            Task onSuccessTask = ((TaskWorker) crashController.workers.common).submit(new CrashReportTask(crashController, currentTimeMillis, th, thread, reporter));
            try {
                TaskAwaiter.await(onSuccessTask);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
