// Left out of the build: blocks of TaskRunnable2 that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable2.java; not compiled.
// case 24 of run() (androidx.lifecycle ProcessLifecycleOwner internals: its private registry and stop flag)
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) this.target;
                androidx.lifecycle.LifecycleRegistry lifecycleOwner = lifecycleDispatcher.registry;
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
