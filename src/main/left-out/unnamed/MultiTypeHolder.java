// Left out of the build: blocks of MultiTypeHolder that copy internals of play-services-auth (the sign-in loader's main-thread dispatch) and need classes that are not there; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiTypeHolder.java; not compiled.
// body of the constructor MultiTypeHolder(MainThreadDispatcher) (kind 6; no MainThreadDispatcher is ever made)
        this.kind = (byte) 6;
        this.third = b;
        this.first = new Handler(Looper.myLooper());
        this.second = new MainHandlerCallback(this, (byte) 0);
