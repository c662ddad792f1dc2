// Left out of the build: blocks of MultiDispatcher that read private members of Firebase (ExecutorsRegistrar, FirebaseInstallationsRegistrar, FirebaseSessionsRegistrar); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiDispatcher.java; not compiled.
// body of method createComponent(ComponentContainer)
        // The default label sits before case 25, but kind 25 still reaches its own case. Only
        // kinds not listed fall to the default.
        switch(this.kind) {
            case 2: {
                return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
            }
            case 3: {
                return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            }
            case 4: {
                return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
            }
            case 5: {
                LazyExecutor lazyExecutor = ExecutorsRegistrar.a;
                // Kind 5 returns the shared NoOpHolder instance instead of an executor.
                return NoOpHolder.INSTANCE;
            }
            case 22: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            default: {
                return FirebaseSessionsRegistrar.a(container);
            }
            case 25: {
                return FirebaseSessionsRegistrar.b(container);
            }
        }
