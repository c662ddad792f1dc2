package unnamed;

/** Told how an initialization ended: its result, or the failure. */
public interface InitCallback {
    void onInitSuccess(Object result);

    void onInitFailure(Throwable throwable);
}
