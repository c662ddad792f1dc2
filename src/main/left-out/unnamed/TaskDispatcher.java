// Left out of the build: blocks of TaskDispatcher that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskDispatcher.java; not compiled.
// case 6 of invoke(Object) (Ktor client plugin internals)
                UpdateResourcesRequestBatch requestBatch = (UpdateResourcesRequestBatch) obj;
                requestBatch.getClass();
                // Registers two entries on the batch. Kind 19 instead registers one RESOURCES task
                // on the scheduler queue.
                requestBatch.addEntry(DeviceAdminCodecHelper.kindOne, new BatchEntryTask(3, null));
                requestBatch.addEntry(AppLockDatabase.typeOne, new SuspendLambdaBox(2, null, (byte) 0));
                return Unit.INSTANCE;
// case 17 of invoke(Object) (Ktor client plugin internals)
                ReferenceTarget launched = (ReferenceTarget) obj;
                launched.getClass();
                // ready is cleared before the callback is queued.
                launched.ready = false;
                LaunchCallback launchCallback = new LaunchCallback(2, null);
                launched.callbacks.add(launchCallback);
                return Unit.INSTANCE;
// case 19 of invoke(Object) (Ktor client plugin internals)
                UpdateResourcesRequestBatch requestBatch2 = (UpdateResourcesRequestBatch) obj;
                requestBatch2.getClass();
                requestBatch2.scheduler.queue.register(RequestKind.RESOURCES, new ResourceUpdateTask(3, null));
                return Unit.INSTANCE;
// case 13 of invoke(Object) (calls AdRequestConfig2.summary(), which no file declares; nothing constructs kind 13)
                AdRequestConfig2 it3 = (AdRequestConfig2) obj;
                it3.getClass();
                return it3.summary();
