// Left out of the build: blocks of TaskRunnable5 that read private members of served libraries (media3 SphericalGLSurfaceView, Firebase Crashlytics UserMetadata); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable5.java; not compiled.
// case 1
                VideoSurfaceHolder holder = (VideoSurfaceHolder) t;
                Surface surface = holder.surface;
                // Consumers are detached before the texture and surface are released below, so
                // none keeps drawing into a released surface.
                if (surface != null) {
                    // detach the surface from every consumer before releasing it
                    for (SurfaceConsumer consumer : holder.listeners) {
                        consumer.owner.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run a no-op, because both null checks then
                // skip.
                holder.surfaceTexture = null;
                holder.surface = null;
                break;
// case 7
                Holder holder = (Holder) t;
                ((AtomicReference) holder.pendingTask).set((Object) null);
                Map keys = null;
                // The snapshot and the unmarking happen under the lock, so a change made after the
                // copy marks the holder again and is written by a later run; an unmarked holder
                // writes nothing.
                synchronized (holder) {
                    if (((AtomicMarkableReference) holder.keys).isMarked()) {
                        KeyMap keyMap = (KeyMap) ((AtomicMarkableReference) holder.keys).getReference();
                        synchronized (keyMap) {
                            keys = Collections.unmodifiableMap(new HashMap(keyMap.entries));
                        }
                        ((AtomicMarkableReference) holder.keys).set((KeyMap) ((AtomicMarkableReference) holder.keys).getReference(), false);
                    }
                }

                if (keys != null) {
                    // The write runs outside the lock on the immutable copy, so callers changing
                    // keys are not blocked by storage.
                    ApplicationStart owner = (ApplicationStart) holder.owner;
                    ((KeyDataWriter) owner.store).write((String) owner.key, keys, holder.flag);
                }
                break;
