// Left out of the build: blocks of TaskRunnable2 that read private members of outside libraries or members no file declares or describes (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable2.java; not compiled.
// case 24 of run() (androidx.lifecycle ProcessLifecycleOwner internals: its private registry and stop flag)
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) this.target;
                androidx.lifecycle.LifecycleRegistry lifecycleOwner = lifecycleDispatcher.registry;
                /**
                 * stopPending is set before ON_PAUSE is dispatched and read again after it. If it
                 * is cleared while the pause event is being handled, the ON_STOP below is skipped.
                 * Otherwise ON_PAUSE and ON_STOP are dispatched back to back, in that order.
                 */
                lifecycleDispatcher.stopPending = true;
                lifecycleOwner.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                if (lifecycleDispatcher.stopPending) {
                    lifecycleOwner.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    return;
                }
                return;
// case 7 of run() (CameraX LifecycleCameraRepository internals: its lock, camera map and private key class)
                ConsentErrorReporter consentErrorReporter = (ConsentErrorReporter) this.target;
                consentErrorReporter.prepare();
                androidx.camera.lifecycle.a repository = (androidx.camera.lifecycle.a) consentErrorReporter.cameraRepository;
                HashSet hashSet = (HashSet) consentErrorReporter.cameraKeys;
                /**
                 * The repository lock is held for the whole walk, so map b cannot change between
                 * containsKey and get. A null cameraKeys means every key in b. A given set is
                 * filtered to keys still in b, so a key that was already removed is skipped and j
                 * never receives a lookup miss.
                 */
                synchronized (repository.a) {
                    Iterator keyIterator = (hashSet == null ? repository.b.keySet() : hashSet).iterator();
                    while (keyIterator.hasNext()) {
                        CameraKey cameraKey = (CameraKey) keyIterator.next();
                        if (repository.b.containsKey(cameraKey)) {
                            repository.j((LifecycleCamera) repository.b.get(cameraKey));
                        }
                    }
                }
                return;
// case 8 of run() (ContentPresenters.create: no file declares or describes it; nothing builds kind 8)
                LockEmptyActivity lockEmptyActivity = (LockEmptyActivity) this.target;
                LockContent content = LockEmptyActivity.pendingContent;
                if (lockEmptyActivity.isActive()) {
                    // The prompt is only considered when it was not skipped for this run
                    boolean promptNeeded = false;
                    // There are two routes to the prompt check. When promptState is null,
                    // AppLockManager is asked directly. When promptState exists, it is asked only
                    // if the state is active, and an inactive state leaves promptNeeded false.
                    // Either way, shouldShowAdPrompt normally runs at most once per run.
                    if (!LockEmptyActivity.skipPrompt) {
                        if (LockEmptyActivity.promptState == null) {
                            AppLockManager.getInstance(lockEmptyActivity);
                            promptNeeded = AppLockManager.shouldShowAdPrompt(lockEmptyActivity);
                        }
                        if (!promptNeeded) {
                            PromptState promptState = LockEmptyActivity.promptState;
                            if (promptState != null && promptState.active) {
                                AppLockManager.getInstance(lockEmptyActivity);
                                promptNeeded = AppLockManager.shouldShowAdPrompt(lockEmptyActivity);
                            }
                        }
                    }
                    // The dialog is shown only when a prompt is needed and AppLockManager2 is not
                    // ready. A needed prompt with a ready manager falls through to the content
                    // branch instead.
                    if (promptNeeded && !AppLockManager2.getInstance().isReady()) {
                        // The activity is checked again here, and a prompt must be pending.
                        if (lockEmptyActivity.isActive() && LockEmptyActivity.pendingPrompt != null) {
                            StringUtils.decodeString("", "");
                            MultiCallbackAdapter callback = new MultiCallbackAdapter(lockEmptyActivity, (byte) 2);
                            String string = lockEmptyActivity.getString(R.string.plugin_download_title);
                            String upperCase = lockEmptyActivity.getString(R.string.ok).toUpperCase();
                            lockEmptyActivity.getString(R.string.cancel_uppercase);
                            lockEmptyActivity.getString(R.string.setting_text).toUpperCase();
                            StringUtils.decodeString("", "");
                            DetailActivityHolder holder = new DetailActivityHolder();
                            PromptDialog dialog;
                            // On API 28 and above a ModernPromptDialog is used; below that, an
                            // Encoder2 of kind 10 is used. The holder keeps whichever one was
                            // built.
                            if (Build.VERSION.SDK_INT >= 28) {
                                dialog = new ModernPromptDialog();
                                holder.impl = dialog;
                            } else {
                                dialog = new Encoder2((byte) 10);
                                holder.impl = dialog;
                            }
                            // Only the title and the upper-cased OK text are set on the texts
                            // handed to the dialog.
                            DialogTexts texts = new DialogTexts();
                            texts.title = string;
                            texts.positiveText = upperCase;
                            dialog.show(lockEmptyActivity, texts, callback);
                            // The holder is stored after show, so the activity keeps a reference
                            // to the dialog it has just shown.
                            lockEmptyActivity.promptHolder = holder;
                        }
                    } else if (LockEmptyActivity.contentEnabled && lockEmptyActivity.isActive() && LockEmptyActivity.pendingContent != null) {
                        // The first qualifying run only creates the presenter, and content is
                        // shown on a later run. The static contentShown flag limits this to once.
                        // For example, run 1 creates the presenter, run 2 shows the content and
                        // sets the flag, and run 3 only logs.
                        if (lockEmptyActivity.contentPresenter == null) {
                            lockEmptyActivity.contentPresenter = ContentPresenters.create(lockEmptyActivity, new TaggedDelegate(lockEmptyActivity, (byte) 6));
                        } else {
                            DebugLog.log(StringUtils.decodeString("", ""));
                            if (!LockEmptyActivity.contentShown) {
                                lockEmptyActivity.contentPresenter.showContent(LockEmptyActivity.pendingContent);
                                LockEmptyActivity.contentShown = true;
                            }
                        }
                    }
                    // skipPrompt is reset on every active run, so the next run considers the
                    // prompt again.
                    LockEmptyActivity.skipPrompt = false;
                    // pendingActionDone makes runPendingAction run at most once per activity
                    // instance, even while hasPendingAction() keeps returning true.
                    if (!lockEmptyActivity.pendingActionDone && LockEmptyActivity.hasPendingAction()) {
                        lockEmptyActivity.pendingActionDone = true;
                        lockEmptyActivity.runPendingAction();
                        return;
                    }
                    return;
                }
                return;
// case 22 of run() (VaultFolders.updateFolderFlag, FileGroup.path/flag: no file declares or describes them; nothing builds kind 22)
                FileGroup fileGroup = (FileGroup) this.target;
                Object executor = VaultFolders.executor;
                LockApplication lockApplication = LockApplication.instance;
                AppUtils4.getAppContext().getApplicationContext();
                /**
                 * A null target ends the run without an update. Otherwise the group's path and
                 * flag are passed on unchanged.
                 */
                if (fileGroup != null) {
                    VaultFolders.updateFolderFlag(fileGroup.path, fileGroup.flag);
                    return;
                }
                return;
// default case of run() (SettingsActivity.updateLayout()/refreshItems(): no file declares or describes them; nothing builds a TaskRunnable2 of a kind that reaches default)
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                String settingsTag = SettingsActivity.TAG;
                settingsActivity.updateLayout();
                settingsActivity.refreshItems();
                return;
// case 18 of run() (ImageReaderWrapper.delegate/lock, NotificationDao.db, EventChannels: no file declares or describes them; nothing constructs an ImageReaderWrapper, whose release() alone posts kind 18)
                ImageReaderWrapper s = (ImageReaderWrapper) this.target;
                /**
                 * delegate is the list this run fills with installed apps, and s.lock receives the
                 * locked subset. Both are cleared and refilled only after the database work below
                 * succeeds.
                 */
                ArrayList countList = (ArrayList) s.delegate;
                try {
                    // The manager's result list is copied, so the comparison below works on a
                    // fixed snapshot.
                    ArrayList installedApps = new ArrayList();
                    installedApps.addAll(AppLockManager.getInstance(MediaUtils2.getApplicationReflective()).resultList);
                    installedApps.size();
                    DebugLog.trace();
                    // With no installed apps, the run asks for the launcher apps and clears
                    // active. It then returns without touching the database or either list, and no
                    // done event is posted.
                    if (installedApps.isEmpty()) {
                        AppLockManager.getInstance(MediaUtils2.getApplicationReflective()).getLauncherApps(MediaUtils2.getApplicationReflective());
                        s.active = false;
                        return;
                    }
                    ArrayList savedApps = new ArrayList();
                    NotificationDao repository = AppServices.getRepository();
                    // Saved apps are read through QueryDispatcher kind 4. A null result is treated
                    // as an empty list.
                    List listAll = (List) ListUtils.performBlocking(repository.db, true, false, new QueryDispatcher((byte) 4));
                    if (listAll == null) {
                        listAll = new ArrayList();
                    }
                    savedApps.addAll(listAll);
                    savedApps.size();
                    DebugLog.trace();
                    // On an empty database the installed list is saved as a whole through
                    // MultiTaskRunner kind 19. savedApps stays empty here, so the loop below finds
                    // no saved entries for this run.
                    if (savedApps.isEmpty() && !installedApps.isEmpty()) {
                        DebugLog.trace();
                        repository = AppServices.getRepository();
                        ListUtils.performBlocking(repository.db, false, true, new MultiTaskRunner(repository, installedApps, (byte) 19));
                    }
                    ArrayList lockedApps = new ArrayList();
                    List lockList = (List) ListUtils.performBlocking(AppServices.getRepository().db, true, false, new QueryDispatcher((byte) 5));
                    if (lockList == null) {
                        lockList = new ArrayList();
                    }
                    lockedApps.addAll(lockList);
                    lockedApps.size();
                    DebugLog.trace();
                    ArrayList changerLockList = new ArrayList();
                    ArrayList uninstallPackageList = new ArrayList();
                    ArrayList uninstallMediaList = new ArrayList();
                    // Only the counts are compared. With 40 saved and 40 installed apps, one of
                    // which was swapped, sizeChanged is still false. The loop below still marks
                    // the removed one as uninstalled, because it is absent from installedApps.
                    boolean sizeChanged = savedApps.size() != installedApps.size();
                    Iterator savedIterator = savedApps.iterator();
                    while (savedIterator.hasNext()) {
                        MediaItem savedItem = (MediaItem) savedIterator.next();
                        // contains relies on MediaItem equality. A saved item that is still
                        // installed keeps its lock through changerLockList. A saved item that is
                        // gone has its package recorded and its status set to "uninstall".
                        if (installedApps.contains(savedItem)) {
                            if (savedItem.isLocked) {
                                changerLockList.add(savedItem);
                            }
                        } else {
                            uninstallPackageList.add(savedItem.packageName);
                            uninstallMediaList.add(savedItem);
                            savedItem.status = "uninstall";
                        }
                    }
                    // The uninstalled items go to MultiTaskRunner kind 20 as a separate list. Any
                    // exception there is swallowed, so the rest of the sync still runs.
                    if (!uninstallPackageList.isEmpty()) {
                        ArrayList uninstallMediaList2 = new ArrayList();
                        uninstallMediaList2.addAll(uninstallMediaList);
                        try {
                            repository = AppServices.getRepository();
                            ListUtils.performBlocking(repository.db, false, true, new MultiTaskRunner(repository, uninstallMediaList2, (byte) 20));
                        } catch (Exception ignored) {
                        }
                    }
                    countList.clear();
                    ((ArrayList) s.lock).clear();
                    for (Object installedApp : installedApps) {
                        MediaItem installedItem = (MediaItem) installedApp;
                        // A locked saved item that equals a freshly installed item passes its lock
                        // on to the installed object.
                        if (changerLockList.contains(installedItem)) {
                            installedItem.isLocked = true;
                        }
                        if (installedItem != null) {
                            // When the counts match, every installed item is saved with SaveTask
                            // kind 1. When they differ, items that findApp does not know use kind
                            // 0 and known ones use kind 1. For example, with 41 installed and 40
                            // saved, the new package goes through kind 0 and the other 40 through
                            // kind 1.
                            if (!sizeChanged) {
                                repository = AppServices.getRepository();
                                ListUtils.performBlocking(repository.db, false, true, new SaveTask(repository, installedItem, (byte) 1));
                            } else if (AppServices.findApp(installedItem.packageName) == null) {
                                repository = AppServices.getRepository();
                                ListUtils.performBlocking(repository.db, false, true, new SaveTask(repository, installedItem, (byte) 0));
                            } else {
                                repository = AppServices.getRepository();
                                ListUtils.performBlocking(repository.db, false, true, new SaveTask(repository, installedItem, (byte) 1));
                            }
                        }
                    }
                    // The lists are refilled and active is cleared before the done event is
                    // posted. Only this path posts the event.
                    countList.addAll(installedApps);
                    ((ArrayList) s.lock).addAll(changerLockList);
                    s.active = false;
                    EventChannels.INSTANCE.get("compareLockStatusDone").post("compareLockStatusAppList");
                    return;
                } catch (Exception ignoredError) {
                    return;
                }
