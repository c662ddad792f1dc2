// Left out of the build: a method of AdHelper as first written, a copy of androidx.datastore's store factory built from classes that no file declares or describes; the build has createAdLoader calling the served androidx.datastore instead. Moved verbatim from src/main/java/unnamed/AdHelper.java; not compiled.
// method createAdLoader() as first written (StoreWrapper, GroupStore, FileBackedStorage, CleanupAction are declared nowhere; the build's createAdLoader uses androidx.datastore)
    public static StoreWrapper createAdLoader(List<String> fileRequestList, CleanupAction cacheCleaner) {
        List memoryCacheFinder = ArrayUtils.listOf(new SuspendTask4(fileRequestList, null, (byte) 9));
        return new StoreWrapper(new StoreWrapper(
                new GroupStore(
                        new FileBackedStorage(
                                CompositeAdapter.TYPE_4,
                                ActionFunction2.FILE_CANONICAL_PATH,
                                new ActionAdapter(cacheCleaner, (byte) 4)
                        ),
                        memoryCacheFinder,
                        new DeviceAdminCodecHelper((byte) 23),
                        ScopeFactory.create(DispatcherHolder.IO.plus(AppUtils2.newJob()))
                )
        ));
    }
