// Left out of the build: DebugLog.getLifecycleScope as first written, a copy of androidx.lifecycle's lifecycleScope (LifecycleHost, LifecycleSource, JobFactory, DispatcherRegistry ... are declared nowhere); the build's getLifecycleScope calls androidx.lifecycle.LifecycleOwnerKt. Moved verbatim from src/main/java/unnamed/DebugLog.java; not compiled.
// method getLifecycleScope() as first written
   public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleHost host) {
      LifecycleSource lifecycle = host.getLifecycle();
      AtomicReference scopeRef = lifecycle.scopeRef;
      while (true) {
         LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) scopeRef.get();
         if (existing != null) {
            return existing;
         }

         JobHandle job = JobFactory.newJob();
         DispatcherProvider provider = DispatcherRegistry.provider;
         ScopeContext context = ContextUtils.plus(job, MainDispatcherHolder.INSTANCE.immediate);
         LifecycleCoroutineScopeImpl created = new LifecycleCoroutineScopeImpl(lifecycle, context);
         do {
            if (scopeRef.compareAndSet(null, created)) {
               DispatcherProvider launchProvider = DispatcherRegistry.provider;
               CoreUtils.launch(created, MainDispatcherHolder.INSTANCE.immediate, new ScopeTask(created, null, (byte) 5), 2);
               return created;
            }
         } while (scopeRef.get() == null);
      }
   }
