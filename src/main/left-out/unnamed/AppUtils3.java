// Left out of the build: blocks of AppUtils3 that read private members of libraries (Google Mobile Ads zzeu request configuration, camera-core Futures); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/AppUtils3.java; not compiled.
// body of method isTagForChildDirected()
        RequestConfiguration requestConfiguration = zzeu.d().j;
        Activity2.ensureInitialized();
        return requestConfiguration.a == 1;
// body of method nonCancellationPropagating(Executable)
        executable.getClass();
        if (executable.isDone()) {
            return executable;
        }
        return AppServices.getFuture(new NonCancellingResolver(executable, (byte) 0));
