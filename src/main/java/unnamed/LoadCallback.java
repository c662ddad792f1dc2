/*
 * Load callbacks: start, success with request, sink and info, or typed error.
 */
package unnamed;

public interface LoadCallback {
    void onError(int errorType, ErrorInfo error) throws BaseException;

    void onLoaded(AdRequest3 request, FrameSink frameSink, AdInfo adInfo);

    void onStart();
}
