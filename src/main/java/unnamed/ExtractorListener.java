package unnamed;

public interface ExtractorListener {
    void onStart(Request request);

    void onStop(Request request);

    void onError(Request request);
}
