package unnamed;

/** Told how far a running job has come. */
public interface AudioSinkListener {
    void onProgress(int progress, Object data);
}
