package unnamed;

/** Hears the end of an upload: the HTTP status, the error if the upload failed, and the body. */
public interface u54 {
    void onUploadFinished(int responseStatusCode, Throwable error, byte[] body);
}
