// Left out of the build: blocks of MainThreadDispatcher that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MainThreadDispatcher.java; not compiled.
// method run (androidx.loader internals)
    public final void run() {
        this.client.b();
    }
