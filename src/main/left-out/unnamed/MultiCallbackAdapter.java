// Left out of the build: blocks of MultiCallbackAdapter that read package-private members of transport-runtime (SchemaManager); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiCallbackAdapter.java; not compiled.
// body of get() (VpaidListener role: the event store's schema manager of transport-runtime; no MultiCallbackAdapter is made around a context provider)
        Context context = (Context) ((VpaidListener) this.target).get();
        int intValue = Integer.valueOf(DataTransport.DEFAULT_PRIORITY);
        return new DataTransport(context, "com.google.android.datatransport.events", intValue);
