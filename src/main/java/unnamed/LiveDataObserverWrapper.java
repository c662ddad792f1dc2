package unnamed;

public final class LiveDataObserverWrapper implements ValueCallback2, androidx.lifecycle.Observer {
    public final androidx.lifecycle.LiveData liveData;
    public final UiCallback observer;
    /**
     * Starting at -1, the first accept passes unless the version is also -1.
     */
    public int lastVersion = -1;

    public LiveDataObserverWrapper(androidx.lifecycle.LiveData liveData, UiCallback observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public final void register() {
        liveData.observeForever(this);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        accept(t);
    }

    @Override // unnamed.ValueCallback2
    public final void accept(Object t) {
        int i = this.lastVersion;
        int i2 = androidx.lifecycle.LiveDataVersions.versionOf(liveData);
        // Delivers only when the version differs from the last one seen. A repeat at the same version is
        // dropped.
        if (i != i2) {
            this.lastVersion = i2;
            this.observer.accept(t);
        }
    }
}
