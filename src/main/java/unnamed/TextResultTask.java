package unnamed;

/** Hands a loaded text (description or duration) of an audio file to its callback on the main thread. */
public final class TextResultTask implements Runnable {
    public final byte kind;
    private final ResultCallback2 callback;
    private final String text;

    public TextResultTask(ResultCallback2 callback, String text, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void run() {
        this.callback.onResult(this.text);
    }
}
