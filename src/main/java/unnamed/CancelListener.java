package unnamed;

/** Told when the work it watches is cancelled, with the cause. */
public interface CancelListener {
    void onCancel(Throwable cause);
}
